/*
 * Adds Parcelable support to the contentReference Args. writeToParcel writes the LinkReference as
 * a nested Parcelable, and CREATOR reads it back with LinkReference's own class loader.
 */
package de.sydatia.babyapp.ui.guide.content;

import android.os.Parcel;
import android.os.Parcelable;

import de.sydatia.babyapp.model.api.LinkReference;

@SuppressWarnings("all")
final class AutoValue_GuideContentFragment_Args extends $AutoValue_GuideContentFragment_Args {
  public static final Parcelable.Creator<AutoValue_GuideContentFragment_Args> CREATOR
      = new Parcelable.Creator<AutoValue_GuideContentFragment_Args>() {
          @Override
          public AutoValue_GuideContentFragment_Args createFromParcel(Parcel in) {
            return new AutoValue_GuideContentFragment_Args(
                (LinkReference) in.readParcelable(LinkReference.class.getClassLoader())
              );
          }

          @Override
          public AutoValue_GuideContentFragment_Args[] newArray(int size) {
            return new AutoValue_GuideContentFragment_Args[size];
          }
        };

  AutoValue_GuideContentFragment_Args(
      LinkReference contentReference) {
    super(contentReference);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The caller's flags are passed through, so the nested LinkReference is written under the same
    // write conditions.
    dest.writeParcelable(contentReference(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
