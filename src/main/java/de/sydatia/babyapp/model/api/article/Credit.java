/*
 * Describes a credit with an optional name, and exposes a factory so Gson can serialize it with
 * the $AutoValue_Credit adapter.
 */
package de.sydatia.babyapp.model.api.article;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Credit implements Parcelable {

  @Nullable
  public abstract String name();

  public static TypeAdapter<Credit> typeAdapter(Gson gson) {
    return new $AutoValue_Credit.GsonTypeAdapter(gson);
  }
}
