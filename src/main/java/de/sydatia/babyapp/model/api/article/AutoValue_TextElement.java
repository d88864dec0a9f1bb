/*
 * Makes TextElement values Parcelable: writeToParcel stores type directly and contentHtml behind
 * an int flag, and CREATOR reads them in that same order.
 */
package de.sydatia.babyapp.model.api.article;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_TextElement extends $AutoValue_TextElement {
  public static final Parcelable.Creator<AutoValue_TextElement> CREATOR = new Parcelable.Creator<AutoValue_TextElement>() {
    @Override
    public AutoValue_TextElement createFromParcel(Parcel in) {
      return new AutoValue_TextElement(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_TextElement[] newArray(int size) {
      return new AutoValue_TextElement[size];
    }
  };

  AutoValue_TextElement(
      String type,
      @Nullable String contentHtml) {
    super(type, contentHtml);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    // type is written with no flag, so only contentHtml uses the marker (0 for present, 1 for
    // null) that createFromParcel checks before reading a string.
    if (contentHtml() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(contentHtml());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
