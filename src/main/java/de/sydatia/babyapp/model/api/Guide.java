/*
 * Gson and Parcelable model of the guide module, whose entries are full articles rather than
 * links.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class Guide implements Parcelable {
  public static TypeAdapter<Guide> typeAdapter(Gson gson) {
    return new $AutoValue_Guide.GsonTypeAdapter(gson);
  }

  /**
   * Only the key module fills this field here, unlike in EntriesModule, which also accepts type.
   */
  @SerializedName("module")
  public abstract String type();
  public abstract List<GuideArticle> entries();
}
