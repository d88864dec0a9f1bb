/*
 * Describes an article image by its optional src string, and supplies the Gson type adapter used
 * to read and write it.
 */
package de.sydatia.babyapp.model.api.article;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Image implements Parcelable {

  @Nullable
  public abstract String src();

  public static TypeAdapter<Image> typeAdapter(Gson gson) {
    return new $AutoValue_Image.GsonTypeAdapter(gson);
  }
}
