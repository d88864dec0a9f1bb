/*
 * Makes ProfileFragment.Args parcelable for a fragment's argument Bundle. The flag is written as
 * one int, and CREATOR turns that int back into an instance.
 */
package de.sydatia.babyapp.ui.profile;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ProfileFragment_Args extends $AutoValue_ProfileFragment_Args {

  public static final Parcelable.Creator<AutoValue_ProfileFragment_Args> CREATOR
      = new Parcelable.Creator<AutoValue_ProfileFragment_Args>() {
        @Override
        public AutoValue_ProfileFragment_Args createFromParcel(Parcel in) {
          // Only the value 1 maps back to true.
          return new AutoValue_ProfileFragment_Args(
              in.readInt() == 1
          );
        }

        @Override
        public AutoValue_ProfileFragment_Args[] newArray(int size) {
          return new AutoValue_ProfileFragment_Args[size];
        }
      };

  AutoValue_ProfileFragment_Args(
      boolean showNewsLetterContent) {
    super(showNewsLetterContent);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(showNewsLetterContent() ? 1 : 0);
  }

  /**
   * Returns 0 because the parcel holds only a plain int, with no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

}
