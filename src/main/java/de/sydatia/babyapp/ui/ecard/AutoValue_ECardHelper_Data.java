/*
 * Immutable bundle of the e-card picture, the powered-by bitmap and the milestone entry, used by
 * ECardHelper. All three are required. Two instances are equal only when all three pairs are
 * equal, and the hash mixes the fields in declaration order.
 */
package de.sydatia.babyapp.ui.ecard;

import android.graphics.Bitmap;

import de.sydatia.babyapp.db.MilestoneEntry;

final class AutoValue_ECardHelper_Data extends ECardHelper.Data {

  private final Bitmap image;
  private final Bitmap poweredBy;
  private final MilestoneEntry milestoneEntry;

  AutoValue_ECardHelper_Data(
      Bitmap image,
      Bitmap poweredBy,
      MilestoneEntry milestoneEntry) {
    // The checks run in field order, so when several values are null the exception names the first
    // one, starting with image.
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    if (poweredBy == null) {
      throw new NullPointerException("Null poweredBy");
    }
    this.poweredBy = poweredBy;
    if (milestoneEntry == null) {
      throw new NullPointerException("Null milestoneEntry");
    }
    this.milestoneEntry = milestoneEntry;
  }

  @Override
  Bitmap image() {
    return image;
  }

  @Override
  Bitmap poweredBy() {
    return poweredBy;
  }

  @Override
  MilestoneEntry milestoneEntry() {
    return milestoneEntry;
  }

  @Override
  public String toString() {
    return "Data{"
        + "image=" + image + ", "
        + "poweredBy=" + poweredBy + ", "
        + "milestoneEntry=" + milestoneEntry
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ECardHelper.Data) {
      ECardHelper.Data that = (ECardHelper.Data) o;
      return (this.image.equals(that.image()))
           && (this.poweredBy.equals(that.poweredBy()))
           && (this.milestoneEntry.equals(that.milestoneEntry()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash. Starting from 1, h
    // becomes 1000003 ^ image hash, then that times 1000003 ^ poweredBy hash, and so on, with int
    // overflow wrapping around.
    int h = 1;
    h *= 1000003;
    h ^= this.image.hashCode();
    h *= 1000003;
    h ^= this.poweredBy.hashCode();
    h *= 1000003;
    h ^= this.milestoneEntry.hashCode();
    return h;
  }

}
