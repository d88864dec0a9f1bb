/*
 * Declares a typed property handle for each column of `feedingEntry`, used to build DBFlow queries
 * and by the adapter and container for cursor keys and id conditions. getProperty resolves a
 * column name to its handle, and PROPERTY_CONVERTER exposes that lookup to DBFlow's content
 * provider.
 */
package de.sydatia.babyapp.db;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import org.threeten.bp.LocalDateTime;

/**
 * This is generated code. Please do not modify
 */
public final class FeedingEntry_Table {
  public static final IntProperty id = new IntProperty(FeedingEntry.class, "id");

  public static final Property<FeedingEntry.Type> type = new Property<FeedingEntry.Type>(FeedingEntry.class, "type");

  public static final IntProperty amount = new IntProperty(FeedingEntry.class, "amount");

  public static final LongProperty duration = new LongProperty(FeedingEntry.class, "duration");

  public static final Property<LocalDateTime> dateTime = new Property<LocalDateTime>(FeedingEntry.class, "dateTime");

  public static final Property<String> note = new Property<String>(FeedingEntry.class, "note");

  public static final IProperty[] getAllColumnProperties() {
    // The order id, type, amount, duration, dateTime, note matches the column list of the
    // six-column INSERT query.
    return new IProperty[]{id,type,amount,duration,dateTime,note};
  }

  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return getProperty(name);
    }
  };

  public static BaseProperty getProperty(String columnName) {
    // quoteIfNeeded adds backticks when missing, so both "id" and "`id`" reach the quoted cases
    // below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`type`": {
        return type;
      }
      case "`amount`": {
        return amount;
      }
      case "`duration`": {
        return duration;
      }
      case "`dateTime`": {
        return dateTime;
      }
      case "`note`": {
        return note;
      }
      default: {
        // Any name that is not one of the six columns throws here, including names that differ
        // only in letter case.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
