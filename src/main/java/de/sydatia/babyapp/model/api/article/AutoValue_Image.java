/*
 * Makes Image values Parcelable by storing the optional src as an int flag followed, only when
 * non-null, by the string; CREATOR reads them back in that order.
 */
package de.sydatia.babyapp.model.api.article;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_Image extends $AutoValue_Image {
  public static final Parcelable.Creator<AutoValue_Image> CREATOR = new Parcelable.Creator<AutoValue_Image>() {
    @Override
    public AutoValue_Image createFromParcel(Parcel in) {
      return new AutoValue_Image(
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_Image[] newArray(int size) {
      return new AutoValue_Image[size];
    }
  };

  AutoValue_Image(
      @Nullable String src) {
    super(src);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writing 1 marks a null src; createFromParcel then reads no string and passes null to the
    // constructor.
    if (src() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(src());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
