/*
 * Makes Head values Parcelable by writing the seven properties in a fixed order in writeToParcel
 * and reading them back in exactly that order in CREATOR. The three nullable strings each carry a
 * leading int flag: 0 for a present value and 1 for null.
 */
package de.sydatia.babyapp.model.api.article;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import de.sydatia.babyapp.db.MilestoneEntry;

import java.util.List;

final class AutoValue_Head extends $AutoValue_Head {
  public static final Parcelable.Creator<AutoValue_Head> CREATOR = new Parcelable.Creator<AutoValue_Head>() {
    @Override
    public AutoValue_Head createFromParcel(Parcel in) {
      // Reads must mirror writeToParcel field for field, because swapping any two would shift
      // every later value. The class loaders let the parceled MilestoneEntry and the list elements
      // be rebuilt.
      return new AutoValue_Head(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt(),
          (MilestoneEntry) in.readParcelable(MilestoneEntry.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readArrayList(Credit.class.getClassLoader()),
          in.readArrayList(Image.class.getClassLoader()));
    }

    @Override
    public AutoValue_Head[] newArray(int size) {
      return new AutoValue_Head[size];
    }
  };

  AutoValue_Head(
      @Nullable String dateString,
      int month,
      @Nullable MilestoneEntry milestoneEntry,
      @Nullable String dayOfLifeMonth,
      @Nullable String headline,
      @Nullable List<Credit> credits,
      List<Image> images) {
    super(dateString, month, milestoneEntry, dayOfLifeMonth, headline, credits, images);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (dateString() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(dateString());
    }
    dest.writeInt(month());
    // milestoneEntry and the two lists need no flag here, since their null handling is left to
    // writeParcelable and writeList.
    dest.writeParcelable(milestoneEntry(), flags);
    if (dayOfLifeMonth() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(dayOfLifeMonth());
    }
    if (headline() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(headline());
    }
    dest.writeList(credits());
    dest.writeList(images());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
