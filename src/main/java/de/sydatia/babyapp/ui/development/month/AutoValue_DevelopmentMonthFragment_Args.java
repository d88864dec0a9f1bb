/*
 * Makes the month arguments parcelable by writing the month int and then the link reference, and
 * reading them back in that same order through CREATOR.
 */
package de.sydatia.babyapp.ui.development.month;

import android.os.Parcel;
import android.os.Parcelable;

import de.sydatia.babyapp.model.api.LinkReference;

final class AutoValue_DevelopmentMonthFragment_Args extends $AutoValue_DevelopmentMonthFragment_Args {

    public static final Parcelable.Creator<AutoValue_DevelopmentMonthFragment_Args> CREATOR = new Parcelable.Creator<AutoValue_DevelopmentMonthFragment_Args>() {
        @Override
        public AutoValue_DevelopmentMonthFragment_Args createFromParcel(Parcel in) {
            // Reads must follow the write order, readInt before readParcelable; swapping them
            // would misread the parcel. A null reference read back makes the constructor throw.
            return new AutoValue_DevelopmentMonthFragment_Args(
                    in.readInt(),
                    (LinkReference) in.readParcelable(LinkReference.class.getClassLoader()));
        }

        @Override
        public AutoValue_DevelopmentMonthFragment_Args[] newArray(int size) {
            return new AutoValue_DevelopmentMonthFragment_Args[size];
        }
    };

    AutoValue_DevelopmentMonthFragment_Args(
            int month,
            LinkReference monthReference) {
        super(month, monthReference);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(month());
        dest.writeParcelable(monthReference(), flags);
    }

    @Override
    public int describeContents() {
        // Zero marks the contents as holding no file descriptors.
        return 0;
    }

}
