/*
 * Makes WebViewFragment.Args parcelable by writing url and then htmlString as plain strings and
 * reading them back in the same order.
 */
package de.sydatia.babyapp.ui;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"Immutable"})
final class AutoValue_WebViewFragment_Args extends $AutoValue_WebViewFragment_Args {

  public static final Parcelable.Creator<AutoValue_WebViewFragment_Args> CREATOR = new Parcelable.Creator<AutoValue_WebViewFragment_Args>() {
    @Override
    public AutoValue_WebViewFragment_Args createFromParcel(Parcel in) {
      return new AutoValue_WebViewFragment_Args(
        in.readString(),
        in.readString()
      );
    }

    @Override
    public AutoValue_WebViewFragment_Args[] newArray(int size) {
      return new AutoValue_WebViewFragment_Args[size];
    }
  };

  AutoValue_WebViewFragment_Args (
      String url,
      String htmlString) {
    super(url,
    htmlString);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(url());
    // No null flag is written because the constructor rejects a null htmlString, and CREATOR must
    // keep reading url first.
    dest.writeString(htmlString());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
