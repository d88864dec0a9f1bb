/*
 * Gson and Parcelable model of a link to content: a version, a URL and a display text.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class LinkReference implements Parcelable {
  public static TypeAdapter<LinkReference> typeAdapter(Gson gson) {
    return new $AutoValue_LinkReference.GsonTypeAdapter(gson);
  }

  /**
   * Boxed Integer, so a reader can see null here, which an int field could not hold.
   */
  public abstract Integer version();
  public abstract String linkUrl();
  public abstract String text();
}
