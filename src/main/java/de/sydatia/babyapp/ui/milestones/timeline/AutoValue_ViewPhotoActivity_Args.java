/*
 * Adds Parcelable support so the photo args can travel inside an Intent. writeToParcel writes the
 * URL string, and CREATOR reads it back the same way.
 */
package de.sydatia.babyapp.ui.milestones.timeline;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewPhotoActivity_Args extends $AutoValue_ViewPhotoActivity_Args {
  AutoValue_ViewPhotoActivity_Args(String imageUrl) {
    super(imageUrl);
  }

  public static final Parcelable.Creator<AutoValue_ViewPhotoActivity_Args> CREATOR
      = new Parcelable.Creator<AutoValue_ViewPhotoActivity_Args>() {
    @Override
    public AutoValue_ViewPhotoActivity_Args createFromParcel(Parcel in) {
      // A null string read here reaches the superclass constructor, which throws
      // NullPointerException.
      return new AutoValue_ViewPhotoActivity_Args(
          in.readString()
      );
    }

    @Override
    public AutoValue_ViewPhotoActivity_Args[] newArray(int size) {
      return new AutoValue_ViewPhotoActivity_Args[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(imageUrl());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
