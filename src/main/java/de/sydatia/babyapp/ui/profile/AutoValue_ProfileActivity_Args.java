/*
 * Makes ProfileActivity.Args parcelable so it can travel in an Intent's extras. writeToParcel
 * stores the flag as one int, and CREATOR rebuilds an instance from that int.
 */
package de.sydatia.babyapp.ui.profile;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ProfileActivity_Args extends $AutoValue_ProfileActivity_Args {

  public static final Parcelable.Creator<AutoValue_ProfileActivity_Args> CREATOR
      = new Parcelable.Creator<AutoValue_ProfileActivity_Args>() {
        @Override
        public AutoValue_ProfileActivity_Args createFromParcel(Parcel in) {
          // Reads the same single int that writeToParcel writes, so the two must stay in step. A 1
          // means true and any other value means false.
          return new AutoValue_ProfileActivity_Args(
              in.readInt() == 1
          );
        }

        @Override
        public AutoValue_ProfileActivity_Args[] newArray(int size) {
          return new AutoValue_ProfileActivity_Args[size];
        }
      };

  AutoValue_ProfileActivity_Args(
      boolean showNewsLetterContent) {
    super(showNewsLetterContent);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(showNewsLetterContent() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
