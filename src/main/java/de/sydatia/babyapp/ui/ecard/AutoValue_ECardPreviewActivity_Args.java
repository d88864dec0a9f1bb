/*
 * Parcelable form of the preview arguments, so they can be written to and read from a Parcel.
 * writeToParcel stores the milestone as a nested parcelable, and CREATOR reads it back with
 * MilestoneEntry's class loader.
 */
package de.sydatia.babyapp.ui.ecard;

import android.os.Parcel;
import android.os.Parcelable;

import de.sydatia.babyapp.db.MilestoneEntry;

final class AutoValue_ECardPreviewActivity_Args extends $AutoValue_ECardPreviewActivity_Args {

  public static final Parcelable.Creator<AutoValue_ECardPreviewActivity_Args> CREATOR = new Parcelable.Creator<AutoValue_ECardPreviewActivity_Args>() {
    @Override
    public AutoValue_ECardPreviewActivity_Args createFromParcel(Parcel in) {
      // Rebuilding goes through the null-checking constructor, so a parcel that yields a null
      // milestone fails with a NullPointerException.
      return new AutoValue_ECardPreviewActivity_Args(
          in.<MilestoneEntry>readParcelable(MilestoneEntry.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_ECardPreviewActivity_Args[] newArray(int size) {
      return new AutoValue_ECardPreviewActivity_Args[size];
    }
  };

  AutoValue_ECardPreviewActivity_Args(
      MilestoneEntry milestone) {
    super(milestone);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(milestone(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
