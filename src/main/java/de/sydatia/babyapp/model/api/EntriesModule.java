/*
 * Gson and Parcelable model of a module: a type string plus a list of link references.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class EntriesModule implements Parcelable {
  public static TypeAdapter<EntriesModule> typeAdapter(Gson gson) {
    return new $AutoValue_EntriesModule.GsonTypeAdapter(gson);
  }

  /**
   * The value may arrive under the JSON key module or under type, so both payload shapes fill the
   * same field.
   */
  @SerializedName(value = "module", alternate = {"type"})
  public abstract String type();
  public abstract List<LinkReference> entries();
}
