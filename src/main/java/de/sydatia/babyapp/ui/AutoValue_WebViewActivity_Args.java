/*
 * Makes WebViewActivity.Args parcelable: url is written first, then an int flag, then htmlString
 * only when it is present; CREATOR reads them back in that same order.
 */
package de.sydatia.babyapp.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

@SuppressWarnings({"Immutable"})
final class AutoValue_WebViewActivity_Args extends $AutoValue_WebViewActivity_Args {

  public static final Parcelable.Creator<AutoValue_WebViewActivity_Args> CREATOR = new Parcelable.Creator<AutoValue_WebViewActivity_Args>() {
    @Override
    public AutoValue_WebViewActivity_Args createFromParcel(Parcel in) {
      return new AutoValue_WebViewActivity_Args(
        in.readString(),
        in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_WebViewActivity_Args[] newArray(int size) {
      return new AutoValue_WebViewActivity_Args[size];
    }
  };

  AutoValue_WebViewActivity_Args (
      String url,
      @Nullable String htmlString) {
    super(url,
    htmlString);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(url());
    if (htmlString() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(htmlString());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
