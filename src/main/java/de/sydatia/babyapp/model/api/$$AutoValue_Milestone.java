/*
 * Holds an immutable milestone: a title, a milestone string and a list of linked link references,
 * all three required by the constructor. equals and hashCode cover them in declaration order, and
 * toString lists them by property name.
 */
package de.sydatia.babyapp.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_Milestone extends Milestone {

  private final String title;
  private final String milestone;
  /**
   * Keeps the caller's list without copying it, so later changes made through that list show up in
   * this value and in its hash.
   */
  private final List<LinkReference> linkedArticlesLinks;

  $$AutoValue_Milestone(
      String title,
      String milestone,
      List<LinkReference> linkedArticlesLinks) {
    // Checks run title, milestone, then the list, so the exception message names the first null
    // among them.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (milestone == null) {
      throw new NullPointerException("Null milestone");
    }
    this.milestone = milestone;
    if (linkedArticlesLinks == null) {
      throw new NullPointerException("Null linkedArticlesLinks");
    }
    this.linkedArticlesLinks = linkedArticlesLinks;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String milestone() {
    return milestone;
  }

  /**
   * Declares the JSON name "linkedContent" for this property, whose Java name differs.
   */
  @SerializedName("linkedContent")
  @Override
  public List<LinkReference> linkedArticlesLinks() {
    return linkedArticlesLinks;
  }

  @Override
  public String toString() {
    return "Milestone{"
        + "title=" + title + ", "
        + "milestone=" + milestone + ", "
        + "linkedArticlesLinks=" + linkedArticlesLinks
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Milestone) {
      Milestone that = (Milestone) o;
      return (this.title.equals(that.title()))
           && (this.milestone.equals(that.milestone()))
           && (this.linkedArticlesLinks.equals(that.linkedArticlesLinks()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.milestone.hashCode();
    h *= 1000003;
    h ^= this.linkedArticlesLinks.hashCode();
    return h;
  }

}
