/*
 * Immutable holder for the two milestone arguments, identifier and title. The constructor rejects
 * null for either one, and equality, hash and text form are all built from both fields, so two
 * instances with the same identifier and title compare equal. A subclass adds the Parcel handling.
 */
package de.sydatia.babyapp.ui.milestones.create_milestone;

abstract class $AutoValue_CreateMilestoneEntryActivity_Args extends CreateMilestoneEntryActivity.Args {

  private final String milestoneIdentifier;
  private final String milestoneTitle;

  $AutoValue_CreateMilestoneEntryActivity_Args(
      String milestoneIdentifier,
      String milestoneTitle) {
    // Both checks run at construction, so the accessors below can never return null.
    if (milestoneIdentifier == null) {
      throw new NullPointerException("Null milestoneIdentifier");
    }
    this.milestoneIdentifier = milestoneIdentifier;
    if (milestoneTitle == null) {
      throw new NullPointerException("Null milestoneTitle");
    }
    this.milestoneTitle = milestoneTitle;
  }

  @Override
  String milestoneIdentifier() {
    return milestoneIdentifier;
  }

  @Override
  String milestoneTitle() {
    return milestoneTitle;
  }

  @Override
  public String toString() {
    return "Args{"
        + "milestoneIdentifier=" + milestoneIdentifier + ", "
        + "milestoneTitle=" + milestoneTitle
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors, so any Args implementation with the same two strings counts
    // as equal, not just this class.
    if (o instanceof CreateMilestoneEntryActivity.Args) {
      CreateMilestoneEntryActivity.Args that = (CreateMilestoneEntryActivity.Args) o;
      return (this.milestoneIdentifier.equals(that.milestoneIdentifier()))
           && (this.milestoneTitle.equals(that.milestoneTitle()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash, so the order of
    // the fields changes the result.
    int h = 1;
    h *= 1000003;
    h ^= this.milestoneIdentifier.hashCode();
    h *= 1000003;
    h ^= this.milestoneTitle.hashCode();
    return h;
  }

}
