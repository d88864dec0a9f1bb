/*
 * Adds Parcelable support to the value class, so Args can travel inside an Intent or Bundle.
 * CREATOR rebuilds an instance by reading the same two strings that writeToParcel writes.
 */
package de.sydatia.babyapp.ui.milestones.create_milestone;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CreateMilestoneEntryActivity_Args extends $AutoValue_CreateMilestoneEntryActivity_Args {

  public static final Parcelable.Creator<AutoValue_CreateMilestoneEntryActivity_Args> CREATOR
      = new Parcelable.Creator<AutoValue_CreateMilestoneEntryActivity_Args>() {
    @Override
    public AutoValue_CreateMilestoneEntryActivity_Args createFromParcel(Parcel in) {
      // The reads must stay in the order identifier, then title, matching writeToParcel; swapping
      // either side would silently swap the fields. A null read from the parcel makes the super
      // constructor throw.
      return new AutoValue_CreateMilestoneEntryActivity_Args(
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_CreateMilestoneEntryActivity_Args[] newArray(int size) {
      return new AutoValue_CreateMilestoneEntryActivity_Args[size];
    }
  };

  AutoValue_CreateMilestoneEntryActivity_Args(
      String milestoneIdentifier,
      String milestoneTitle) {
    super(milestoneIdentifier, milestoneTitle);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(milestoneIdentifier());
    dest.writeString(milestoneTitle());
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

}
