/*
 * Makes Credit values Parcelable: writeToParcel stores the optional name behind an int flag, and
 * CREATOR reads the same flag and string back in that order.
 */
package de.sydatia.babyapp.model.api.article;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_Credit extends $AutoValue_Credit {
  public static final Parcelable.Creator<AutoValue_Credit> CREATOR = new Parcelable.Creator<AutoValue_Credit>() {
    @Override
    public AutoValue_Credit createFromParcel(Parcel in) {
      return new AutoValue_Credit(
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_Credit[] newArray(int size) {
      return new AutoValue_Credit[size];
    }
  };

  AutoValue_Credit(
      @Nullable String name) {
    super(name);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Flag 0 means a string follows and 1 means name is null, so a null name costs one int and
    // createFromParcel returns null for it.
    if (name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(name());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
