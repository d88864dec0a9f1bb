/*
 * Gives Gson serializers for the API model classes by matching the requested type against each
 * model in turn and returning that model's own static typeAdapter, built with the Gson instance
 * asking for it. The checks use isAssignableFrom, so a subclass of a listed model, such as an
 * implementation class, gets the adapter of the model it extends. Types outside the list get null,
 * which tells Gson this factory does not handle them and lets it try its other factories.
 */
package de.sydatia.babyapp.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.model.api.BabyStream;
import de.sydatia.babyapp.model.api.Base;
import de.sydatia.babyapp.model.api.EntriesModule;
import de.sydatia.babyapp.model.api.Guide;
import de.sydatia.babyapp.model.api.GuideArticle;
import de.sydatia.babyapp.model.api.LinkReference;
import de.sydatia.babyapp.model.api.Milestone;
import de.sydatia.babyapp.model.api.Sponsoring;
import de.sydatia.babyapp.model.api.article.Credit;
import de.sydatia.babyapp.model.api.article.Head;
import de.sydatia.babyapp.model.api.article.Image;
import de.sydatia.babyapp.model.api.article.TeaserListElement;
import de.sydatia.babyapp.model.api.article.TextElement;

@SuppressWarnings("ALL")
public final class AutoValueGson_AutoValueAdapterFactory extends AutoValueAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Only the raw class matters here; generic parameters of the requested type play no part in
    // the choice.
    Class<? super T> rawType = type.getRawType();
    // Checks run top to bottom and the first match wins, so if a raw type fits more than one
    // listed model, the earlier check decides which adapter it gets.
    if (Sponsoring.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Sponsoring.typeAdapter(gson);
    } else if (Sponsoring.Button.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Sponsoring.Button.typeAdapter(gson);
    } else if (Sponsoring.Splash.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Sponsoring.Splash.typeAdapter(gson);
    } else if (Sponsoring.ECard.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Sponsoring.ECard.typeAdapter(gson);
    } else if (Guide.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Guide.typeAdapter(gson);
    } else if (LinkReference.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LinkReference.typeAdapter(gson);
    } else if (Base.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Base.typeAdapter(gson);
    } else if (Article.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Article.typeAdapter(gson);
    } else if (GuideArticle.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GuideArticle.typeAdapter(gson);
    } else if (BabyStream.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BabyStream.typeAdapter(gson);
    } else if (EntriesModule.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EntriesModule.typeAdapter(gson);
    } else if (Image.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Image.typeAdapter(gson);
    } else if (Credit.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Credit.typeAdapter(gson);
    } else if (TextElement.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TextElement.typeAdapter(gson);
    } else if (TeaserListElement.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TeaserListElement.typeAdapter(gson);
    } else if (Head.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Head.typeAdapter(gson);
    } else if (Milestone.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Milestone.typeAdapter(gson);
    } else return null;
  }
}
