/*
 * A Content element carrying an optional contentHtml string, plus a factory that gives Gson the
 * adapter for reading and writing type and contentHtml.
 */
package de.sydatia.babyapp.model.api.article;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class TextElement extends Content implements Parcelable {

  @Nullable
  public abstract String contentHtml();

  public static TypeAdapter<TextElement> typeAdapter(Gson gson) {
    return new $AutoValue_TextElement.GsonTypeAdapter(gson);
  }
}
