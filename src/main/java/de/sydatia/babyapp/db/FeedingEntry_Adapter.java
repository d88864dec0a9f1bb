/*
 * Maps FeedingEntry objects to and from rows of the `feedingEntry` SQLite table for DBFlow. Writes
 * go through bindToInsertValues/bindToInsertStatement for the five non-id columns, and the
 * id-including variants bind id first and then delegate. Reads go through loadFromCursor, which
 * falls back to 0 or null for absent or NULL columns. The enum `type` is stored by constant name,
 * and `dateTime` is stored as the text produced by the shared typeConverterDB. Every save, insert
 * and update puts the model into a cache keyed by its int id after the write, and both delete
 * overloads evict it first.
 */
package de.sydatia.babyapp.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.queriable.ListModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableListModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleModelLoader;
import com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import de.sydatia.babyapp.db.converter.LocalDateTimeConverter;

import org.threeten.bp.LocalDateTime;

/**
 * This is generated code. Please do not modify
 */
public final class FeedingEntry_Adapter extends ModelAdapter<FeedingEntry> {
  /**
   * Fetched once from the holder for LocalDateTime, so writes and cursor reads use the same text
   * form for dateTime; the cast throws ClassCastException if the registered converter is not
   * LocalDateTimeConverter.DB.
   */
  private final LocalDateTimeConverter.DB typeConverterDB;

  public FeedingEntry_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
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
  public final void updateAutoIncrement(FeedingEntry model, Number id) {
    // The database reports the new row id as a Number; intValue narrows it to the int kept on the
    // model, which is also the cache key.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(FeedingEntry model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return FeedingEntry_Table.getAllColumnProperties();
  }

  @Override
  public final SingleModelLoader createSingleModelLoader() {
    // Single-key cacheable loaders can return the instance already cached under the row's id
    // instead of building a new FeedingEntry.
    return new SingleKeyCacheableModelLoader<>(getModelClass());
  }

  @Override
  public final ListModelLoader createListModelLoader() {
    return new SingleKeyCacheableListModelLoader<>(getModelClass());
  }

  @Override
  public final CacheableListModelSaver<FeedingEntry, ModelAdapter<FeedingEntry>> createListModelSaver() {
    return new CacheableListModelSaver<>(getModelSaver());
  }

  @Override
  public final boolean cachingEnabled() {
    return true;
  }

  @Override
  public final Object getCachingColumnValueFromModel(FeedingEntry model) {
    // The boxed int id is the cache key; getCachingColumnValueFromCursor reads the same "id"
    // column, so a saved model and a later query of that row resolve to one entry.
    return model.id;
  }

  @Override
  public final Object getCachingColumnValueFromCursor(Cursor cursor) {
    return cursor.getInt(cursor.getColumnIndex("id"));
  }

  @Override
  public final Object getCachingId(FeedingEntry model) {
    return getCachingColumnValueFromModel(model);
  }

  @Override
  public final String[] createCachingColumns() {
    // Quoted the same way as the column names in the SQL strings below.
    return new String[] {
            "`id`"};
  }

  @Override
  public final int getCacheSize() {
    // Capacity reported to DBFlow for this table's model cache.
    return 100;
  }

  @Override
  public final void reloadRelationships(FeedingEntry model, Cursor cursor) {
  }

  @Override
  public final void bindToInsertValues(ContentValues values, FeedingEntry model) {
    // The enum goes in by name() and comes back in loadFromCursor through valueOf, so renaming a
    // constant breaks reading rows saved under the old name.
    String refType = null;
    if (model.type != null) {
      refType = model.type.name();
    }
    if (refType != null) {
      values.put(FeedingEntry_Table.type.getCursorKey(), refType);
    } else {
      values.putNull(FeedingEntry_Table.type.getCursorKey());
    }

    // amount and duration are primitives with no null case and are stored as they are.
    values.put(FeedingEntry_Table.amount.getCursorKey(), model.amount);
    values.put(FeedingEntry_Table.duration.getCursorKey(), model.duration);
    // A null dateTime is written as SQL NULL without calling the converter.
    String refDateTime = null;
    if (model.dateTime != null) {
      refDateTime = typeConverterDB.getDBValue(model.dateTime);
    }
    if (refDateTime != null) {
      values.put(FeedingEntry_Table.dateTime.getCursorKey(), refDateTime);
    } else {
      values.putNull(FeedingEntry_Table.dateTime.getCursorKey());
    }

    if (model.note != null) {
      values.put(FeedingEntry_Table.note.getCursorKey(), model.note);
    } else {
      values.putNull(FeedingEntry_Table.note.getCursorKey());
    }

  }

  @Override
  public final void bindToContentValues(ContentValues values, FeedingEntry model) {
    // Adds the id ahead of the other columns, for writes that target an existing row instead of
    // letting AUTOINCREMENT pick one.
    values.put(FeedingEntry_Table.id.getCursorKey(), model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, FeedingEntry model,
      int start) {
    // Parameters are start+1 to start+5 in the order type, amount, duration, dateTime, note, which
    // is the column order of both INSERT queries below. With start 0 they fill the five
    // placeholders of getInsertStatementQuery.
    String refType = null;
    if (model.type != null) {
      refType = model.type.name();
    }
    if(refType != null) {
      statement.bindString(start + 1, refType);
    } else {
      statement.bindNull(start + 1);
    }

    // The int amount is widened to long because bindLong is the only integer binder.
    statement.bindLong(start + 2, model.amount);
    statement.bindLong(start + 3, model.duration);
    String refDateTime = null;
    if (model.dateTime != null) {
      refDateTime = typeConverterDB.getDBValue(model.dateTime);
    }
    if(refDateTime != null) {
      statement.bindString(start + 4, refDateTime);
    } else {
      statement.bindNull(start + 4);
    }

    if(model.note != null) {
      statement.bindString(start + 5, model.note);
    } else {
      statement.bindNull(start + 5);
    }

  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, FeedingEntry model) {
    // id takes parameter 1 and start 1 shifts the rest to 2 through 6, matching the six columns of
    // getCompiledStatementQuery.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final String getInsertStatementQuery() {
    // id is left out so AUTOINCREMENT assigns it; OR REPLACE goes with the REPLACE conflict action
    // returned at the end of the class.
    return "INSERT OR REPLACE INTO `feedingEntry`(`type`,`amount`,`duration`,`dateTime`,`note`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Naming the id makes OR REPLACE overwrite an existing row with the same id instead of
    // failing.
    return "INSERT OR REPLACE INTO `feedingEntry`(`id`,`type`,`amount`,`duration`,`dateTime`,`note`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes the statement harmless to repeat against an already created table.
    return "CREATE TABLE IF NOT EXISTS `feedingEntry`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`type` null,`amount` INTEGER,`duration` INTEGER,`dateTime` TEXT,`note` TEXT);";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, FeedingEntry model) {
    // getColumnIndex returns -1 when the query did not select the column. That case and SQL NULL
    // both fall back to 0 or null, so partial projections still load.
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getInt(index_id);
    } else {
      model.id = 0;
    }
    int index_type = cursor.getColumnIndex("type");
    if(index_type != -1 && !cursor.isNull(index_type)) {
      // valueOf throws IllegalArgumentException when the stored text names no constant of
      // FeedingEntry.Type.
      model.type = FeedingEntry.Type.valueOf(cursor.getString(index_type));
    } else {
      model.type = null;
    }
    int index_amount = cursor.getColumnIndex("amount");
    if(index_amount != -1 && !cursor.isNull(index_amount)) {
      model.amount = cursor.getInt(index_amount);
    } else {
      model.amount = 0;
    }
    int index_duration = cursor.getColumnIndex("duration");
    if(index_duration != -1 && !cursor.isNull(index_duration)) {
      // duration is read with getLong because the model keeps it as a long, while amount uses
      // getInt.
      model.duration = cursor.getLong(index_duration);
    } else {
      model.duration = 0;
    }
    int index_dateTime = cursor.getColumnIndex("dateTime");
    if(index_dateTime != -1 && !cursor.isNull(index_dateTime)) {
      model.dateTime = typeConverterDB.getModelValue(cursor.getString(index_dateTime));
    } else {
      model.dateTime = null;
    }
    int index_note = cursor.getColumnIndex("note");
    if(index_note != -1 && !cursor.isNull(index_note)) {
      model.note = cursor.getString(index_note);
    } else {
      model.note = null;
    }
  }

  @Override
  public final boolean exists(FeedingEntry model, DatabaseWrapper wrapper) {
    // A model with id 0 or below has never been assigned a row, so it short-circuits to false
    // without a query. Otherwise it counts rows matching the id, e.g. id 7 runs a count with id =
    // 7.
    return model.id > 0 && new Select(Method.count()).from(FeedingEntry.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(FeedingEntry model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(FeedingEntry_Table.id.eq(model.id));
    return clause;
  }

  @Override
  public final void delete(FeedingEntry model) {
    // The cache entry is evicted before the row is deleted, so a later load cannot be served the
    // removed instance from the cache.
    getModelCache().removeModel(getCachingId(model));
    super.delete(model);
  }

  @Override
  public final void delete(FeedingEntry model, DatabaseWrapper wrapper) {
    getModelCache().removeModel(getCachingId(model));
    super.delete(model, wrapper);
  }

  @Override
  public final void save(FeedingEntry model) {
    // Runs after the write, so the cache key is the id as it stands once the write returns.
    super.save(model);
    getModelCache().addModel(getCachingId(model), model);
  }

  @Override
  public final void insert(FeedingEntry model) {
    super.insert(model);
    getModelCache().addModel(getCachingId(model), model);
  }

  @Override
  public final void update(FeedingEntry model) {
    super.update(model);
    getModelCache().addModel(getCachingId(model), model);
  }

  @Override
  public final void save(FeedingEntry model, DatabaseWrapper wrapper) {
    super.save(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
  }

  @Override
  public final void insert(FeedingEntry model, DatabaseWrapper wrapper) {
    super.insert(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
  }

  @Override
  public final void update(FeedingEntry model, DatabaseWrapper wrapper) {
    super.update(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
  }

  @Override
  public final FeedingEntry newInstance() {
    return new FeedingEntry();
  }


  @Override
  public final BaseProperty getProperty(String propName) {
    // Unknown names make FeedingEntry_Table.getProperty throw IllegalArgumentException.
    return FeedingEntry_Table.getProperty(propName);}


  @Override
  public final ConflictAction getInsertOnConflictAction() {
    return ConflictAction.REPLACE;
  }
}
