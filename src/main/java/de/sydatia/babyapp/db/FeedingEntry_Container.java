/*
 * Gives DBFlow the same `feedingEntry` row mapping as FeedingEntry_Adapter, but for
 * ModelContainer, which holds values by column name. The constructor records each column's Java
 * type in columnMap. The bind methods read values from the container by name, loadFromCursor fills
 * it from a row, and toModel turns a container into a full FeedingEntry. Statement parameter
 * positions and quoted column keys are the same as in the adapter, so the same INSERT queries
 * apply.
 */
package de.sydatia.babyapp.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import de.sydatia.babyapp.db.converter.LocalDateTimeConverter;

import org.threeten.bp.LocalDateTime;

/**
 * This is generated code. Please do not modify
 */
public final class FeedingEntry_Container extends ModelContainerAdapter<FeedingEntry> {
  /**
   * Same LocalDateTime converter lookup as the adapter, so container-based and model-based writes
   * store dateTime in one text form.
   */
  private final LocalDateTimeConverter.DB typeConverterDB;
  public FeedingEntry_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The keys here are the names used by every getter and put below; a misspelled key reads as an
    // absent value instead of failing.
    columnMap.put("id", int.class);
    columnMap.put("type", FeedingEntry.Type.class);
    columnMap.put("amount", int.class);
    columnMap.put("duration", long.class);
    columnMap.put("dateTime", LocalDateTime.class);
    columnMap.put("note", String.class);
    typeConverterDB = (LocalDateTimeConverter.DB) holder.getTypeConverterForClass(LocalDateTime.class);
  }
  @Override
  public final Class<FeedingEntry> getModelClass() {
    return FeedingEntry.class;
  }

  @Override
  public final String getTableName() {
    return "`feedingEntry`";
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      ModelContainer<FeedingEntry, ?> container) {
    // The enum column is read back as a string and bound unchanged, so the container must hold the
    // constant's name for loadFromCursor on the adapter to parse it.
    String refType = container.getStringValue("type");
    if (refType != null) {
      values.put(FeedingEntry_Table.type.getCursorKey(), refType);
    } else {
      values.putNull(FeedingEntry_Table.type.getCursorKey());
    }

    values.put(FeedingEntry_Table.amount.getCursorKey(), container.getIntValue("amount"));
    values.put(FeedingEntry_Table.duration.getCursorKey(), container.getLngValue("duration"));
    // The raw value is cast to LocalDateTime before conversion; the cast throws ClassCastException
    // if the container holds any other non-null type under "dateTime".
    String refDateTime = typeConverterDB.getDBValue((LocalDateTime) container.getValue("dateTime"));
    if (refDateTime != null) {
      values.put(FeedingEntry_Table.dateTime.getCursorKey(), refDateTime);
    } else {
      values.putNull(FeedingEntry_Table.dateTime.getCursorKey());
    }

    String refNote = container.getStringValue("note");
    if (refNote != null) {
      values.put(FeedingEntry_Table.note.getCursorKey(), refNote);
    } else {
      values.putNull(FeedingEntry_Table.note.getCursorKey());
    }

  }

  @Override
  public final void bindToContentValues(ContentValues values,
      ModelContainer<FeedingEntry, ?> container) {
    // As in the adapter, id goes first and the other five columns follow from bindToInsertValues.
    values.put(FeedingEntry_Table.id.getCursorKey(), container.getIntValue("id"));
    bindToInsertValues(values, container);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ModelContainer<FeedingEntry, ?> container, int start) {
    // Positions start+1 to start+5 follow the adapter's order: type, amount, duration, dateTime,
    // note.
    String refType = container.getStringValue("type");
    if(refType != null) {
      statement.bindString(start + 1, refType);
    } else {
      statement.bindNull(start + 1);
    }
    statement.bindLong(start + 2, container.getIntValue("amount"));
    statement.bindLong(start + 3, container.getLngValue("duration"));
    String refDateTime = typeConverterDB.getDBValue((LocalDateTime) container.getValue("dateTime"));
    if(refDateTime != null) {
      statement.bindString(start + 4, refDateTime);
    } else {
      statement.bindNull(start + 4);
    }
    String refNote = container.getStringValue("note");
    if(refNote != null) {
      statement.bindString(start + 5, refNote);
    } else {
      statement.bindNull(start + 5);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      ModelContainer<FeedingEntry, ?> container) {
    statement.bindLong(1, container.getIntValue("id"));
    // id takes parameter 1 and start 1 moves the other columns to 2 through 6.
    bindToInsertStatement(statement, container, 1);
  }

  @Override
  public final boolean exists(ModelContainer<FeedingEntry, ?> container, DatabaseWrapper wrapper) {
    // Non-positive ids short-circuit to false; otherwise it counts rows whose id equals the
    // container's id.
    int idValue = container.getIntValue("id");
    return idValue > 0 && new Select(Method.count()).from(FeedingEntry.class).where(getPrimaryConditionClause(container)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ModelContainer<FeedingEntry, ?> container) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(FeedingEntry_Table.id.eq(container.getIntValue("id")));
    return clause;
  }

  @Override
  public final FeedingEntry toModel(ModelContainer<FeedingEntry, ?> container) {
    // Unlike the bind methods, type is parsed from its name with valueOf and dateTime is read as a
    // string and passed to getModelValue.
    FeedingEntry model = new FeedingEntry();
    model.id = container.getIntValue("id");
    model.type = FeedingEntry.Type.valueOf(container.getStringValue("type"));
    model.amount = container.getIntValue("amount");
    model.duration = container.getLngValue("duration");
    model.dateTime = typeConverterDB.getModelValue(container.getStringValue("dateTime"));
    model.note = container.getStringValue("note");
    return model;
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ModelContainer<FeedingEntry, ?> container) {
    // Missing or NULL columns call putDefault instead of storing a value, so the container decides
    // what an absent column reads as.
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      container.put("id", cursor.getInt(index_id));
    } else {
      container.putDefault("id");
    }
    int index_type = cursor.getColumnIndex("type");
    if(index_type != -1 && !cursor.isNull(index_type)) {
      // Values are stored in their model types, the enum constant and the converted LocalDateTime,
      // not as raw strings.
      container.put("type", FeedingEntry.Type.valueOf(cursor.getString(index_type)));
    } else {
      container.putDefault("type");
    }
    int index_amount = cursor.getColumnIndex("amount");
    if(index_amount != -1 && !cursor.isNull(index_amount)) {
      container.put("amount", cursor.getInt(index_amount));
    } else {
      container.putDefault("amount");
    }
    int index_duration = cursor.getColumnIndex("duration");
    if(index_duration != -1 && !cursor.isNull(index_duration)) {
      container.put("duration", cursor.getLong(index_duration));
    } else {
      container.putDefault("duration");
    }
    int index_dateTime = cursor.getColumnIndex("dateTime");
    if(index_dateTime != -1 && !cursor.isNull(index_dateTime)) {
      container.put("dateTime", typeConverterDB.getModelValue(cursor.getString(index_dateTime)));
    } else {
      container.putDefault("dateTime");
    }
    int index_note = cursor.getColumnIndex("note");
    if(index_note != -1 && !cursor.isNull(index_note)) {
      container.put("note", cursor.getString(index_note));
    } else {
      container.putDefault("note");
    }
  }

  @Override
  public final ForeignKeyContainer<FeedingEntry> toForeignKeyContainer(FeedingEntry model) {
    // Only the primary key is copied, which is all getPrimaryConditionClause needs to locate the
    // row.
    ForeignKeyContainer<FeedingEntry> container = new ForeignKeyContainer<>(FeedingEntry.class);
    container.put(FeedingEntry_Table.id, model.id);
    return container;
  }
}
