/*
 * Parcels GuideArticle values in the order type, headline, images, linkUrl. Only type, the one
 * @Nullable field, has an int presence marker written ahead of it, and createFromParcel checks
 * that marker before reading the rest in the same order.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import de.sydatia.babyapp.model.api.article.Image;

import java.util.List;

final class AutoValue_GuideArticle extends $AutoValue_GuideArticle {

  public static final Parcelable.Creator<AutoValue_GuideArticle> CREATOR
      = new Parcelable.Creator<AutoValue_GuideArticle>() {
    @Override
    public AutoValue_GuideArticle createFromParcel(Parcel in) {
      return new AutoValue_GuideArticle(
          (in.readInt() == 0) ? in.readString() : null, 
          in.readString(), 
          in.readArrayList(Image.class.getClassLoader()), 
          in.readString());
    }

    @Override
    public AutoValue_GuideArticle[] newArray(int size) {
      return new AutoValue_GuideArticle[size];
    }
  };

  AutoValue_GuideArticle(
      @Nullable String type,
      String headline,
      List<Image> images,
      String linkUrl) {
    super(type, headline, images, linkUrl);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // For type "x" this writes 0 and then "x"; for null it writes only 1, so the reader has to
    // check the marker before reading a string.
    if (type() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(type());
    }
    dest.writeString(headline());
    dest.writeList(images());
    dest.writeString(linkUrl());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
