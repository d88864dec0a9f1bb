/*
 * Holds the fields of an article head and supplies value equality, hashing and toString for it.
 * Every field except images may be null. Both equals and hashCode walk the same seven fields in
 * the same order, so Head objects that are equal also have equal hashes.
 */
package de.sydatia.babyapp.model.api.article;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import de.sydatia.babyapp.db.MilestoneEntry;

import java.util.List;

abstract class $$$AutoValue_Head extends Head {

  private final String dateString;
  private final int month;
  private final MilestoneEntry milestoneEntry;
  private final String dayOfLifeMonth;
  private final String headline;
  private final List<Credit> credits;
  private final List<Image> images;

  /**
   * images is the only argument checked, and a null list throws NullPointerException at
   * construction. The other six are stored as given, including null.
   */
  $$$AutoValue_Head(
      @Nullable String dateString,
      int month,
      @Nullable MilestoneEntry milestoneEntry,
      @Nullable String dayOfLifeMonth,
      @Nullable String headline,
      @Nullable List<Credit> credits,
      List<Image> images) {
    this.dateString = dateString;
    this.month = month;
    this.milestoneEntry = milestoneEntry;
    this.dayOfLifeMonth = dayOfLifeMonth;
    this.headline = headline;
    this.credits = credits;
    if (images == null) {
      throw new NullPointerException("Null images");
    }
    this.images = images;
  }

  /**
   * This accessor is package-private and read from the JSON key date. It keeps the raw date text
   * out of the public API.
   */
  @SerializedName("date")
  @Nullable
  @Override
  String dateString() {
    return dateString;
  }

  @Override
  public int month() {
    return month;
  }

  @Nullable
  @Override
  public MilestoneEntry milestoneEntry() {
    return milestoneEntry;
  }

  /**
   * This accessor is also package-private, so only code in this package reads the raw value.
   */
  @Nullable
  @Override
  String dayOfLifeMonth() {
    return dayOfLifeMonth;
  }

  @Nullable
  @Override
  public String headline() {
    return headline;
  }

  @Nullable
  @Override
  public List<Credit> credits() {
    return credits;
  }

  @Override
  public List<Image> images() {
    return images;
  }

  @Override
  public String toString() {
    return "Head{"
        + "dateString=" + dateString + ", "
        + "month=" + month + ", "
        + "milestoneEntry=" + milestoneEntry + ", "
        + "dayOfLifeMonth=" + dayOfLifeMonth + ", "
        + "headline=" + headline + ", "
        + "credits=" + credits + ", "
        + "images=" + images
        + "}";
  }

  /**
   * The other object's fields are read through its accessors, so any Head subclass compares
   * correctly. Nullable fields count as equal when both sides are null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Head) {
      Head that = (Head) o;
      return ((this.dateString == null) ? (that.dateString() == null) : this.dateString.equals(that.dateString()))
          && this.month == that.month()
          && ((this.milestoneEntry == null) ? (that.milestoneEntry() == null) : this.milestoneEntry.equals(that.milestoneEntry()))
          && ((this.dayOfLifeMonth == null) ? (that.dayOfLifeMonth() == null) : this.dayOfLifeMonth.equals(that.dayOfLifeMonth()))
          && ((this.headline == null) ? (that.headline() == null) : this.headline.equals(that.headline()))
          && ((this.credits == null) ? (that.credits() == null) : this.credits.equals(that.credits()))
          && this.images.equals(that.images());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash, with null counting as 0.
    // For example, if every field is null or 0 and images is an empty list (hash 1), the result
    // comes from six multiplications and then XOR with 1. The int may overflow, which is harmless.
    int h = 1;
    h *= 1000003;
    h ^= (dateString == null) ? 0 : dateString.hashCode();
    h *= 1000003;
    h ^= month;
    h *= 1000003;
    h ^= (milestoneEntry == null) ? 0 : milestoneEntry.hashCode();
    h *= 1000003;
    h ^= (dayOfLifeMonth == null) ? 0 : dayOfLifeMonth.hashCode();
    h *= 1000003;
    h ^= (headline == null) ? 0 : headline.hashCode();
    h *= 1000003;
    h ^= (credits == null) ? 0 : credits.hashCode();
    h *= 1000003;
    h ^= images.hashCode();
    return h;
  }

}
