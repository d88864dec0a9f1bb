/*
 * Makes the sponsoring button passable through an Android Parcel. writeToParcel writes version,
 * then show as 1 or 0, then each nullable string behind a marker int. CREATOR reads the fields
 * back in that same order.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcel;

final class AutoValue_Sponsoring_Button extends $AutoValue_Sponsoring_Button {
  public static final Creator<AutoValue_Sponsoring_Button> CREATOR =
      new Creator<AutoValue_Sponsoring_Button>() {
        @Override
        public AutoValue_Sponsoring_Button createFromParcel(Parcel in) {
          // Java evaluates these arguments left to right, so the reads follow the order
          // writeToParcel wrote them; reordering either side would shift every later field.
          return new AutoValue_Sponsoring_Button(
              in.readInt(),
              in.readInt() == 1,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_Sponsoring_Button[] newArray(int size) {
          return new AutoValue_Sponsoring_Button[size];
        }
      };

  AutoValue_Sponsoring_Button(int version, boolean show, String linkUrl, String src) {
    super(version, show, linkUrl, src);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(version());
    dest.writeInt(show() ? 1 : 0);
    // A marker of 1 means null and no string follows; 0 means a string follows. For example,
    // linkUrl "x" with a null src is written as 0, "x", 1.
    if (linkUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(linkUrl());
    }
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
