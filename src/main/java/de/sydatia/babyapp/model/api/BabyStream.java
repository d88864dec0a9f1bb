/*
 * Gson and Parcelable model of the baby stream section: a dates link plus a life-months entry
 * module, parsed through typeAdapter.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class BabyStream implements Parcelable {
  public static TypeAdapter<BabyStream> typeAdapter(Gson gson) {
    return new $AutoValue_BabyStream.GsonTypeAdapter(gson);
  }

  public abstract LinkReference dates();
  public abstract EntriesModule lifeMonths();
}
