/*
 * Makes the ECard value passable through an Android Parcel by writing and reading its single logo
 * URL string.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcel;

final class AutoValue_Sponsoring_ECard extends $AutoValue_Sponsoring_ECard {
  public static final Creator<AutoValue_Sponsoring_ECard> CREATOR =
      new Creator<AutoValue_Sponsoring_ECard>() {
        @Override
        public AutoValue_Sponsoring_ECard createFromParcel(Parcel in) {
          return new AutoValue_Sponsoring_ECard(in.readString());
        }

        @Override
        public AutoValue_Sponsoring_ECard[] newArray(int size) {
          return new AutoValue_Sponsoring_ECard[size];
        }
      };

  AutoValue_Sponsoring_ECard(String poweredByLogoUrl) {
    super(poweredByLogoUrl);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Unlike the other sponsoring parts, no null marker is written, because Parcel.writeString
    // accepts null and readString returns it back.
    dest.writeString(poweredByLogoUrl());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
