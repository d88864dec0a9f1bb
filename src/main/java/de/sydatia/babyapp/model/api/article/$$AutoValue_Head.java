/*
 * Adds the two copy methods of Head. Each builds a new AutoValue_Head from this one's accessors
 * with one field replaced, leaving this object unchanged.
 */
package de.sydatia.babyapp.model.api.article;

import de.sydatia.babyapp.db.MilestoneEntry;

import java.util.List;

abstract class $$AutoValue_Head extends $$$AutoValue_Head {

  $$AutoValue_Head(
      String dateString,
      int month,
      MilestoneEntry milestoneEntry,
      String dayOfLifeMonth,
      String headline,
      List<Credit> credits,
      List<Image> images) {
    super(dateString, month, milestoneEntry, dayOfLifeMonth, headline, credits, images);
  }

  @Override
  public final Head withMonth(int month) {
    // Every other field is passed on as is, including the same credits and images list objects, so
    // both heads share those lists.
    return new AutoValue_Head(this.dateString(), month, this.milestoneEntry(), this.dayOfLifeMonth(), this.headline(), this.credits(), this.images());
  }

  @Override
  public final Head withMilestoneEntry(MilestoneEntry milestoneEntry) {
    return new AutoValue_Head(this.dateString(), this.month(), milestoneEntry, this.dayOfLifeMonth(), this.headline(), this.credits(), this.images());
  }

}
