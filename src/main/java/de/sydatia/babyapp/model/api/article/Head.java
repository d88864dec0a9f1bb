/*
 * Describes an article header with an optional date string, milestone, day of month, headline and
 * credits, and derives a LocalDate from whichever source is available.
 */
package de.sydatia.babyapp.model.api.article;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.smf.tools.utils.Strings;

import de.sydatia.babyapp.db.MilestoneEntry;
import de.sydatia.babyapp.utils.DateUtils;

import java.util.List;

import org.threeten.bp.LocalDate;

public abstract class Head implements Parcelable {

  @Nullable
  abstract String dayOfLifeMonth();

  @SerializedName("date")
  @Nullable
  abstract String dateString();

  public abstract int month();

  @Nullable
  public abstract MilestoneEntry milestoneEntry();

  /**
   * Uses the parsed "date" string first, when it yields a non-null date. Otherwise it uses the
   * milestone entry's date, and without a milestone entry it builds a date from month and
   * dayOfMonth.
   */
  public LocalDate date() {
    LocalDate date = null;
    if (dateString() != null) {
      date = DateUtils.getDateForDateString(dateString());
      if (date != null) {
        return date;
      }
    }
    if (milestoneEntry() != null) {
      date = milestoneEntry().getDate();
    } else {
      date = DateUtils.getDisplayDate(month(), dayOfMonth());
    }
    return date;
  }

  public int dayOfMonth() {
    // Falls back to 1 unless dayOfLifeMonth passes the positive-integer check, so "15" gives 15
    // and any string failing the check gives 1.
    return Strings.isPositiveInteger(dayOfLifeMonth()) ? Integer.parseInt(dayOfLifeMonth()) : 1;
  }

  @Nullable
  public abstract String headline();

  @Nullable
  public abstract List<Credit> credits();

  public abstract List<Image> images();

  public static TypeAdapter<Head> typeAdapter(Gson gson) {
    return new $AutoValue_Head.GsonTypeAdapter(gson);
  }

  public abstract Head withMilestoneEntry(MilestoneEntry milestoneEntry);

  public abstract Head withMonth(int month);
}
