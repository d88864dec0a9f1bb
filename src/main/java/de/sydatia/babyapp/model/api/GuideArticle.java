/*
 * Gson and Parcelable model of one guide article: a headline, an optional type, images and a link
 * URL.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import de.sydatia.babyapp.model.api.article.Image;

import java.util.List;

public abstract class GuideArticle implements Parcelable {
  public static TypeAdapter<GuideArticle> typeAdapter(Gson gson) {
    return new $AutoValue_GuideArticle.GsonTypeAdapter(gson);
  }

  public abstract String headline();
  /**
   * This is the only field marked nullable, so callers must check it before use.
   */
  @Nullable public abstract String type();
  public abstract List<Image> images();
  public abstract String linkUrl();
}
