/*
 * Parcels EntriesModule values as the type string followed by the list of LinkReference entries,
 * and reads them back in that order.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_EntriesModule extends $AutoValue_EntriesModule {

  public static final Parcelable.Creator<AutoValue_EntriesModule> CREATOR
      = new Parcelable.Creator<AutoValue_EntriesModule>() {
    @Override
    public AutoValue_EntriesModule createFromParcel(Parcel in) {
      return new AutoValue_EntriesModule(
          in.readString(), 
      in.readArrayList(LinkReference.class.getClassLoader()));
    }

    @Override
    public AutoValue_EntriesModule[] newArray(int size) {
      return new AutoValue_EntriesModule[size];
    }
  };

  AutoValue_EntriesModule(
      String type,
      List<LinkReference> entries) {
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
