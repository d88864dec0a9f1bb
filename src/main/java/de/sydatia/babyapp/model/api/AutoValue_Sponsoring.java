/*
 * Parcels Sponsoring values as the stickyBanner flag followed by the button, splash and eCard
 * Parcelables, and reads them back in that order, each with its own class loader.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_Sponsoring extends $AutoValue_Sponsoring {

  public static final Parcelable.Creator<AutoValue_Sponsoring> CREATOR
      = new Parcelable.Creator<AutoValue_Sponsoring>() {
    @Override
    public AutoValue_Sponsoring createFromParcel(Parcel in) {
      return new AutoValue_Sponsoring(
          in.readInt() == 1, 
          in.<Button>readParcelable(Button.class.getClassLoader()), 
          in.<Splash>readParcelable(Splash.class.getClassLoader()), 
          in.<ECard>readParcelable(ECard.class.getClassLoader()));
    }

    @Override
    public AutoValue_Sponsoring[] newArray(int size) {
      return new AutoValue_Sponsoring[size];
    }
  };

  AutoValue_Sponsoring(
      boolean stickyBanner,
      @Nullable Button button,
      @Nullable Splash splash,
      @Nullable ECard eCard) {
    super(stickyBanner, button, splash, eCard);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(stickyBanner() ? 1 : 0);
    // writeParcelable accepts null, so the three nullable parts are kept without separate presence
    // markers.
    dest.writeParcelable(button(), flags);
    dest.writeParcelable(splash(), flags);
    dest.writeParcelable(eCard(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
