package de.sydatia.babyapp.db;

import android.content.Context;
import android.support.annotation.StringRes;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.db.base.RxBaseModel;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDateTime;

/**
 * One feeding of the feeding log (table feedingEntry, see FeedingEntry_Adapter): a breast feeding
 * with its duration, or a bottle with its amount.
 */
public class FeedingEntry extends RxBaseModel implements Cloneable {

    public enum Type {
        BREAST_LEFT(R.string.dbflow_feeding_type_breast_left),
        BREAST_RIGHT(R.string.dbflow_feeding_type_breast_right),
        BOTTLE(R.string.dbflow_feeding_type_bottle);

        private final int stringRes;

        Type(@StringRes int stringRes) {
            this.stringRes = stringRes;
        }

        @StringRes
        public int getStringRes() {
            return stringRes;
        }
    }

    int id;
    Type type;
    int amount;
    /** In seconds; -1 for none (a bottle), which the history leaves blank. */
    long duration = -1;
    LocalDateTime dateTime;
    String note;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public LocalDateTime getDateTime() {
        return dateTime;
    }

    public void setDateTime(LocalDateTime dateTime) {
        this.dateTime = dateTime;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * The duration in whole minutes, as the duration picker offers it.
     */
    public String getDurationString(Context context) {
        return context.getString(R.string.feeding_widget_history_duration_minutes, (int) TimeUnit.SECONDS.toMinutes(duration));
    }

    @Override
    public FeedingEntry clone() {
        try {
            return (FeedingEntry) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
