/*
 * Makes MainActivity.Args parcelable by writing the start tab as its enum name and rebuilding it
 * with valueOf in CREATOR.
 */
package de.sydatia.babyapp.ui;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"Immutable"})
final class AutoValue_MainActivity_Args extends $AutoValue_MainActivity_Args {

  public static final Parcelable.Creator<AutoValue_MainActivity_Args> CREATOR = new Parcelable.Creator<AutoValue_MainActivity_Args>() {
    @Override
    public AutoValue_MainActivity_Args createFromParcel(Parcel in) {
      // valueOf throws IllegalArgumentException if the parcelled name no longer matches a
      // constant, so renaming a StartTab breaks the restoring of older parcels.
      return new AutoValue_MainActivity_Args(
        MainActivity.Args.StartTab.valueOf(in.readString())
      );
    }

    @Override
    public AutoValue_MainActivity_Args[] newArray(int size) {
      return new AutoValue_MainActivity_Args[size];
    }
  };

  AutoValue_MainActivity_Args (
      MainActivity.Args.StartTab startTab) {
    super(startTab);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(startTab().name());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
