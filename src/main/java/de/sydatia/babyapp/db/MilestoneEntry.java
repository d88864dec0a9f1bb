/*
 * Holds one milestone record as plain mutable fields that can be passed between Android components
 * as a Parcelable. Reading and writing the parcel are both handed to
 * MilestoneEntryParcelablePlease. CREATOR builds an empty entry with the no-argument constructor
 * and lets that helper fill it in place, while writeToParcel passes the live object. Which fields
 * survive a parcel round trip is therefore decided by what that helper reads and writes.
 */
package de.sydatia.babyapp.db;

import android.os.Parcel;
import android.os.Parcelable;

import de.sydatia.babyapp.db.base.RxBaseModel;

import org.threeten.bp.LocalDate;

/**
 * A milestone the baby reached (table milestoneEntry, see MilestoneEntry_Adapter), keyed by the
 * milestone's identifier: its date, title, note and photo.
 */
public class MilestoneEntry extends RxBaseModel implements Parcelable {

    /**
     * Android's Parcelable machinery looks this field up by name to rebuild entries, so it has to
     * stay public static final and be named CREATOR.
     */
    public static final Creator<MilestoneEntry> CREATOR = new Creator<MilestoneEntry>() {
        @Override
        public MilestoneEntry createFromParcel(Parcel source) {
            MilestoneEntry target = new MilestoneEntry();
            MilestoneEntryParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MilestoneEntry[] newArray(int size) {
            return new MilestoneEntry[size];
        }
    };

    /**
     * These fields are package-private, so classes in this package can reach them without going
     * through the accessors.
     */
    String milestoneIdentifier;
    LocalDate date;
    String title;
    String note;
    String imageUrl;

    public String getMilestoneIdentifier() {
        return milestoneIdentifier;
    }

    public void setMilestoneIdentifier(String milestoneIdentifier) {
        this.milestoneIdentifier = milestoneIdentifier;
    }

    public LocalDate getDate() {
        return date;
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        // Reports no special contents, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MilestoneEntryParcelablePlease.writeToParcel(this, dest, flags);
    }
}
