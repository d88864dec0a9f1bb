/*
 * Adds Parcelable support to the Args value. writeToParcel writes the type as an int and then the
 * Uri as a parcelable. CREATOR reads them back in that same order, so the two methods must stay in
 * step.
 */
package de.sydatia.babyapp.utils.delegates;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SelectPictureResponseDelegate_Args extends $AutoValue_SelectPictureResponseDelegate_Args {

  public static final Parcelable.Creator<AutoValue_SelectPictureResponseDelegate_Args> CREATOR = new Parcelable.Creator<AutoValue_SelectPictureResponseDelegate_Args>() {

    @Override
    public AutoValue_SelectPictureResponseDelegate_Args createFromParcel(Parcel in) {
      return new AutoValue_SelectPictureResponseDelegate_Args(
          in.readInt(),
          (Uri) in.readParcelable(Uri.class.getClassLoader()));
    }

    @Override
    public AutoValue_SelectPictureResponseDelegate_Args[] newArray(int size) {
      return new AutoValue_SelectPictureResponseDelegate_Args[size];
    }
  };

  AutoValue_SelectPictureResponseDelegate_Args(
      int type,
      Uri uri) {
    super(
        type,
        uri);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(type());
    dest.writeParcelable(uri(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
