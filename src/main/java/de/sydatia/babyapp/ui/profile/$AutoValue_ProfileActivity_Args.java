/*
 * Holds the one showNewsLetterContent flag of ProfileActivity.Args as an immutable value.
 * Equality, hashing and toString depend on that flag alone, and the Parcelable subclass builds on
 * it.
 */
package de.sydatia.babyapp.ui.profile;

abstract class $AutoValue_ProfileActivity_Args extends ProfileActivity.Args {

  private final boolean showNewsLetterContent;

  $AutoValue_ProfileActivity_Args(
      boolean showNewsLetterContent) {
    this.showNewsLetterContent = showNewsLetterContent;
  }

  @Override
  boolean showNewsLetterContent() {
    return showNewsLetterContent;
  }

  @Override
  public String toString() {
    return "Args{"
        + "showNewsLetterContent=" + showNewsLetterContent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfileActivity.Args) {
      ProfileActivity.Args that = (ProfileActivity.Args) o;
      return (this.showNewsLetterContent == that.showNewsLetterContent());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Gives 1000003 ^ 1231 = 1001100 for true and 1000003 ^ 1237 = 1001110 for false.
    h ^= this.showNewsLetterContent ? 1231 : 1237;
    return h;
  }

}
