/*
 * Parcels Guide values as a type string followed by a list of GuideArticle entries, and reads them
 * back in the same order.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Guide extends $AutoValue_Guide {

  public static final Parcelable.Creator<AutoValue_Guide> CREATOR
      = new Parcelable.Creator<AutoValue_Guide>() {
    @Override
    public AutoValue_Guide createFromParcel(Parcel in) {
      return new AutoValue_Guide(
          in.readString(), 
      in.readArrayList(GuideArticle.class.getClassLoader()));
    }

    @Override
    public AutoValue_Guide[] newArray(int size) {
      return new AutoValue_Guide[size];
    }
  };

  AutoValue_Guide(
      String type,
      List<GuideArticle> entries) {
    super(type, entries);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    dest.writeList(entries());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
