/*
 * Top-level Gson and Parcelable model grouping the stream, sponsoring, milestones and guide parts.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import de.sydatia.babyapp.api.BabyAppApi;

public abstract class Base implements Parcelable {
  public static TypeAdapter<Base> typeAdapter(Gson gson) {
    return new $AutoValue_Base.GsonTypeAdapter(gson);
  }

  public abstract BabyStream babyStream();
  public abstract Sponsoring sponsoring();
  public abstract String milestones();
  public abstract EntriesModule guide();

  @Nullable
  public abstract BabyAppApi.ApiBehavior loadFromBehavior();
  /**
   * Returns a Base carrying the given behavior; it is the only way this type offers to set
   * loadFromBehavior, which may otherwise be null.
   */
  public abstract Base withLoadFromBehavior(BabyAppApi.ApiBehavior loadFromBehavior);
}
