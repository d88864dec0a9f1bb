/*
 * Parcels Milestone values as title, then milestone, then the linked article references, and reads
 * them back in that order.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_Milestone extends $AutoValue_Milestone {

  public static final Parcelable.Creator<AutoValue_Milestone> CREATOR
      = new Parcelable.Creator<AutoValue_Milestone>() {
    @Override
    public AutoValue_Milestone createFromParcel(Parcel in) {
      return new AutoValue_Milestone(
          in.readString(), 
          in.readString(), 
      in.readArrayList(LinkReference.class.getClassLoader()));
    }

    @Override
    public AutoValue_Milestone[] newArray(int size) {
      return new AutoValue_Milestone[size];
    }
  };

  AutoValue_Milestone(
      @Nullable String title,
      String milestone,
      List<LinkReference> linkedArticlesLinks) {
    super(title, milestone, linkedArticlesLinks);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // title gets no presence marker: writeString records null itself, so readString gives null
    // back for it.
    dest.writeString(title());
    dest.writeString(milestone());
    // The list holds LinkReference items, which is why CREATOR reads it with that class's loader.
    dest.writeList(linkedArticlesLinks());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
