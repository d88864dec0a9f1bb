/*
 * Gson and Parcelable model of a milestone with a title, milestone text and linked content
 * references.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public abstract class Milestone implements Parcelable {
  /**
   * Starts with a new empty ArrayList, so milestones built here have a non-null list of links.
   */
  public static Milestone create(String title, String milestone) {
    return new AutoValue_Milestone(title, milestone, new ArrayList<>());
  }

  public static TypeAdapter<Milestone> typeAdapter(Gson gson) {
    return new $AutoValue_Milestone.GsonTypeAdapter(gson);
  }

  public abstract String title();
  public abstract String milestone();

  /**
   * This list is read from the JSON key linkedContent.
   */
  @SerializedName("linkedContent")
  public abstract List<LinkReference> linkedArticlesLinks();
}
