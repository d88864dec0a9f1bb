/*
 * Copies a MilestoneEntry's fields into a Parcel and back. Parcel values are positional, so
 * readFromParcel must read in exactly the order writeToParcel wrote.
 */
package de.sydatia.babyapp.db;

import android.os.Parcel;

import org.threeten.bp.LocalDate;

/**
 * This is generated code. Please do not modify
 */
public class MilestoneEntryParcelablePlease {
  public static void writeToParcel(MilestoneEntry model, Parcel dest, int flags) {
    dest.writeString(model.milestoneIdentifier);
    dest.writeSerializable(model.date);
    dest.writeString(model.title);
    dest.writeString(model.note);
    dest.writeString(model.imageUrl);
  }

  public static void readFromParcel(MilestoneEntry model, Parcel in) {
    model.milestoneIdentifier = in.readString();
    // date travels as a Serializable and is cast back to LocalDate on read.
    model.date = (LocalDate) in.readSerializable();
    model.title = in.readString();
    model.note = in.readString();
    model.imageUrl = in.readString();
  }
}
