/*
 * Value type holding the single milestone entry passed to the e-card preview screen. The
 * constructor rejects null, and equality, hashing and the text form depend only on that milestone.
 * The parcelable subclass builds on this class.
 */
package de.sydatia.babyapp.ui.ecard;

import de.sydatia.babyapp.db.MilestoneEntry;

abstract class $AutoValue_ECardPreviewActivity_Args extends ECardPreviewActivity.Args {

  private final MilestoneEntry milestone;

  $AutoValue_ECardPreviewActivity_Args(
      MilestoneEntry milestone) {
    if (milestone == null) {
      throw new NullPointerException("Null milestone");
    }
    this.milestone = milestone;
  }

  @Override
  MilestoneEntry milestone() {
    return milestone;
  }

  @Override
  public String toString() {
    return "Args{"
        + "milestone=" + milestone
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Args implementation by reading its milestone through the accessor.
    if (o instanceof ECardPreviewActivity.Args) {
      ECardPreviewActivity.Args that = (ECardPreviewActivity.Args) o;
      return (this.milestone.equals(that.milestone()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.milestone.hashCode();
    return h;
  }

}
