/*
 * Parcels LinkReference values, whose three fields are all nullable, with an int marker before
 * each one: 0 followed by the value, or 1 alone for null. createFromParcel reads the markers and
 * values back in the order version, text, linkUrl.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_LinkReference extends $AutoValue_LinkReference {

  public static final Parcelable.Creator<AutoValue_LinkReference> CREATOR
      = new Parcelable.Creator<AutoValue_LinkReference>() {
    @Override
    public AutoValue_LinkReference createFromParcel(Parcel in) {
      return new AutoValue_LinkReference(
          (in.readInt() == 0) ? in.readInt() : null, 
          (in.readInt() == 0) ? in.readString() : null, 
          (in.readInt() == 0) ? in.readString() : null);
    }

    @Override
    public AutoValue_LinkReference[] newArray(int size) {
      return new AutoValue_LinkReference[size];
    }
  };

  AutoValue_LinkReference(
      @Nullable Integer version,
      @Nullable String text,
      @Nullable String linkUrl) {
    super(version, text, linkUrl);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // For version 3, text null and a link, the parcel holds 0, 3, 1, 0 and then the link string.
    if (version() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(version());
    }
    if (text() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(text());
    }
    if (linkUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(linkUrl());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
