/*
 * Adds Parcelable support to the url Args: writeToParcel writes only the url string, and CREATOR
 * reads it back in the same order.
 */
package de.sydatia.babyapp.ui.guide.content;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
final class AutoValue_GuideArticleViewActivity_Args extends $AutoValue_GuideArticleViewActivity_Args {
  public static final Parcelable.Creator<AutoValue_GuideArticleViewActivity_Args> CREATOR
      = new Parcelable.Creator<AutoValue_GuideArticleViewActivity_Args>() {
          @Override
          public AutoValue_GuideArticleViewActivity_Args createFromParcel(Parcel in) {
            // If the parcel yields a null string, the superclass constructor throws
            // NullPointerException.
            return new AutoValue_GuideArticleViewActivity_Args(
                in.readString()
              );
          }

          @Override
          public AutoValue_GuideArticleViewActivity_Args[] newArray(int size) {
            return new AutoValue_GuideArticleViewActivity_Args[size];
          }
        };

  AutoValue_GuideArticleViewActivity_Args(
      String url) {
    super(url);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(url());
  }

  /**
   * Returns 0 because the parcel holds a plain string and no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
