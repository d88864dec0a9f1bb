/*
 * Makes the splash value passable through an Android Parcel: show as an int flag, then src behind
 * a null marker.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcel;

final class AutoValue_Sponsoring_Splash extends $AutoValue_Sponsoring_Splash {
  public static final Creator<AutoValue_Sponsoring_Splash> CREATOR =
      new Creator<AutoValue_Sponsoring_Splash>() {
        @Override
        public AutoValue_Sponsoring_Splash createFromParcel(Parcel in) {
          // For example, show true with no src is written as 1, 1 and read back as (true, null); a
          // src written as 0 followed by the string is read back as that string.
          return new AutoValue_Sponsoring_Splash(in.readInt() == 1, in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_Sponsoring_Splash[] newArray(int size) {
          return new AutoValue_Sponsoring_Splash[size];
        }
      };

  AutoValue_Sponsoring_Splash(boolean show, String src) {
    super(show, src);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(show() ? 1 : 0);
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
