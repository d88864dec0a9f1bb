/*
 * Parcels Base values field by field: babyStream, milestones, guide and sponsoring in that order,
 * followed by loadFromBehavior behind a presence marker. createFromParcel reads the same sequence
 * back, so a change to either side has to be made on the other as well.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import de.sydatia.babyapp.api.BabyAppApi;

final class AutoValue_Base extends $AutoValue_Base {

  public static final Parcelable.Creator<AutoValue_Base> CREATOR
      = new Parcelable.Creator<AutoValue_Base>() {
    @Override
    public AutoValue_Base createFromParcel(Parcel in) {
      return new AutoValue_Base(
          in.<BabyStream>readParcelable(BabyStream.class.getClassLoader()), 
          in.readString(), 
          in.<EntriesModule>readParcelable(EntriesModule.class.getClassLoader()), 
          in.<Sponsoring>readParcelable(Sponsoring.class.getClassLoader()), 
          (in.readInt() == 0) ? BabyAppApi.ApiBehavior.valueOf(in.readString()) : null);
    }

    @Override
    public AutoValue_Base[] newArray(int size) {
      return new AutoValue_Base[size];
    }
  };

  AutoValue_Base(
      BabyStream babyStream,
      String milestones,
      EntriesModule guide,
      Sponsoring sponsoring,
      BabyAppApi.ApiBehavior loadFromBehavior) {
    super(babyStream, milestones, guide, sponsoring, loadFromBehavior);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(babyStream(), flags);
    dest.writeString(milestones());
    dest.writeParcelable(guide(), flags);
    dest.writeParcelable(sponsoring(), flags);
    // Null writes only the marker 1; otherwise the parcel gets 0 followed by the enum name, an int
    // plus a string.
    if (loadFromBehavior() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(loadFromBehavior().name());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
