/*
 * Makes TeaserListElement values Parcelable by writing type as a string and entries as a list,
 * then reading both back in the same order through CREATOR.
 */
package de.sydatia.babyapp.model.api.article;

import android.os.Parcel;
import android.os.Parcelable;

import de.sydatia.babyapp.model.api.LinkReference;

import java.util.List;

final class AutoValue_TeaserListElement extends $AutoValue_TeaserListElement {
  public static final Parcelable.Creator<AutoValue_TeaserListElement> CREATOR = new Parcelable.Creator<AutoValue_TeaserListElement>() {
    @Override
    public AutoValue_TeaserListElement createFromParcel(Parcel in) {
      // LinkReference's class loader is passed so readArrayList can rebuild the list's elements,
      // and entries must be read after type to match the write order.
      return new AutoValue_TeaserListElement(
          in.readString(),
          in.readArrayList(LinkReference.class.getClassLoader()));
    }

    @Override
    public AutoValue_TeaserListElement[] newArray(int size) {
      return new AutoValue_TeaserListElement[size];
    }
  };

  AutoValue_TeaserListElement(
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
