/*
 * Makes the video URL holder parcelable by writing the URL as a single string and reading it back
 * through CREATOR.
 */
package de.sydatia.babyapp.ui.development.month;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PlayVideoActivity_Args extends $AutoValue_PlayVideoActivity_Args {

    public static final Parcelable.Creator<AutoValue_PlayVideoActivity_Args> CREATOR = new Parcelable.Creator<AutoValue_PlayVideoActivity_Args>() {
        @Override
        public AutoValue_PlayVideoActivity_Args createFromParcel(Parcel in) {
            // readString can return null, which the constructor rejects with a
            // NullPointerException.
            return new AutoValue_PlayVideoActivity_Args(
                    in.readString());
        }

        @Override
        public AutoValue_PlayVideoActivity_Args[] newArray(int size) {
            return new AutoValue_PlayVideoActivity_Args[size];
        }
    };

    AutoValue_PlayVideoActivity_Args(
            String videoUrl) {
        super(videoUrl);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoUrl());
    }

    @Override
    public int describeContents() {
        // Zero marks the contents as holding no file descriptors.
        return 0;
    }

}
