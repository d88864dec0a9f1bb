/*
 * Holds an immutable guide made of a type string and a list of guide articles. The constructor
 * rejects null for either, and equals and hashCode combine both in that order.
 */
package de.sydatia.babyapp.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_Guide extends Guide {

  private final String type;
  private final List<GuideArticle> entries;

  $$AutoValue_Guide(
      String type,
      List<GuideArticle> entries) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (entries == null) {
      throw new NullPointerException("Null entries");
    }
    this.entries = entries;
  }

  /**
   * Only "module" is declared here, unlike EntriesModule, which also accepts "type" as an
   * alternate key.
   */
  @SerializedName("module")
  @Override
  public String type() {
    return type;
  }

  @Override
  public List<GuideArticle> entries() {
    return entries;
  }

  @Override
  public String toString() {
    return "Guide{"
        + "type=" + type + ", "
        + "entries=" + entries
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Guide) {
      Guide that = (Guide) o;
      // Accepts any Guide and compares the type first, so a type mismatch skips the list
      // comparison.
      return (this.type.equals(that.type()))
           && (this.entries.equals(that.entries()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.entries.hashCode();
    return h;
  }

}
