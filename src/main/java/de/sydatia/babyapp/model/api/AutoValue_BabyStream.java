/*
 * Parcels BabyStream values as two nested Parcelables, lifeMonths and then dates, and rebuilds
 * them in the same order, each with its own type's class loader.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BabyStream extends $AutoValue_BabyStream {

  public static final Parcelable.Creator<AutoValue_BabyStream> CREATOR
      = new Parcelable.Creator<AutoValue_BabyStream>() {
    @Override
    public AutoValue_BabyStream createFromParcel(Parcel in) {
      return new AutoValue_BabyStream(
          in.<EntriesModule>readParcelable(EntriesModule.class.getClassLoader()), 
          in.<LinkReference>readParcelable(LinkReference.class.getClassLoader()));
    }

    @Override
    public AutoValue_BabyStream[] newArray(int size) {
      return new AutoValue_BabyStream[size];
    }
  };

  AutoValue_BabyStream(
      EntriesModule lifeMonths,
      LinkReference dates) {
    super(lifeMonths, dates);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the read order in CREATOR, because a Parcel stores values by
    // position and has no field names.
    dest.writeParcelable(lifeMonths(), flags);
    dest.writeParcelable(dates(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
