/*
 * Maps MilestoneEntry objects to and from the `milestoneEntry` SQLite table for DBFlow. It writes
 * the five fields into ContentValues or statement parameters, reads them back from a Cursor, and
 * supplies the CREATE and INSERT OR REPLACE SQL. Dates pass through the LocalDate converter taken
 * from the DatabaseHolder in the constructor, so they are stored as TEXT. Models are cached by
 * identifier, with up to 100 entries. Every save, insert and update adds the model to the cache
 * after the database write, and each delete evicts it before the write.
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

import de.sydatia.babyapp.db.converter.LocalDateConverter;

import org.threeten.bp.LocalDate;

public final class MilestoneEntry_Adapter extends ModelAdapter<MilestoneEntry> {

    /**
     * Shared by every bind and load method here: it turns a LocalDate into the string kept in the
     * TEXT `date` column, and turns that string back into a LocalDate.
     */
    private final LocalDateConverter.DB global_typeConverterDB;

    public MilestoneEntry_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // The holder's converter for LocalDate is cast to LocalDateConverter.DB, so a converter of
        // any other class registered for LocalDate makes this constructor throw
        // ClassCastException.
        global_typeConverterDB = (LocalDateConverter.DB) holder.getTypeConverterForClass(LocalDate.class);
    }

    @Override
    public final Class<MilestoneEntry> getModelClass() {
        return MilestoneEntry.class;
    }

    @Override
    public final String getTableName() {
        return "`milestoneEntry`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return MilestoneEntry_Table.getAllColumnProperties();
    }

    @Override
    public final SingleModelLoader<MilestoneEntry> createSingleModelLoader() {
        // Single-row loads go through the model cache keyed on the one `identifier` column.
        return new SingleKeyCacheableModelLoader<>(getModelClass());
    }

    @Override
    public final ListModelLoader<MilestoneEntry> createListModelLoader() {
        // List loads use the same single-key cache as single loads, so rows in a list share cached
        // objects with single lookups.
        return new SingleKeyCacheableListModelLoader<>(getModelClass());
    }

    @Override
    public final CacheableListModelSaver<MilestoneEntry, ModelAdapter<MilestoneEntry>> createListModelSaver() {
        // Lists are saved through this adapter's model saver, and each saved model is kept in the
        // cache the same way as a single save.
        return new CacheableListModelSaver(getModelSaver());
    }

    @Override
    public final boolean cachingEnabled() {
        return true;
    }

    public final Object getCachingColumnValueFromModel(MilestoneEntry model) {
        // The cache key is the primary key value, so a model and its row map to the same cache
        // entry; a null identifier gives a null key.
        return model.milestoneIdentifier;
    }

    public final Object getCachingColumnValueFromCursor(Cursor cursor) {
        // Reads the key straight from the `identifier` column, so any cursor used for cached
        // loading must include that column.
        return cursor.getString(cursor.getColumnIndex("identifier"));
    }

    public final Object getCachingId(MilestoneEntry model) {
        return getCachingColumnValueFromModel(model);
    }

    @Override
    public final String[] createCachingColumns() {
        return new String[]{
                "`identifier`"
        };
    }

    @Override
    public final int getCacheSize() {
        // Caps the model cache at 100 entries.
        return 100;
    }

    @Override
    public final void reloadRelationships(MilestoneEntry model, Cursor cursor) {

    }

    @Override
    public final void bindToInsertValues(ContentValues values, MilestoneEntry model) {
        // Every field is put under its column key, with an explicit NULL when it is absent. This
        // makes all five columns appear in the values, so an update overwrites old data with NULL
        // instead of leaving it in place.
        if (model.milestoneIdentifier != null) {
            values.put(MilestoneEntry_Table.identifier.getCursorKey(), model.milestoneIdentifier);
        } else {
            values.putNull( MilestoneEntry_Table.identifier.getCursorKey());
        }
        String refdate;
        // The converter only sees a non-null date. A null date, or a converter result of null, is
        // stored as NULL.
        if (model.date != null) {
            refdate = global_typeConverterDB.getDBValue(model.date);
        } else {
            refdate = null;
        }
        if (refdate != null) {
            values.put(MilestoneEntry_Table.date.getCursorKey(), refdate);
        } else {
            values.putNull(MilestoneEntry_Table.date.getCursorKey());
        }
        if (model.title != null) {
            values.put(MilestoneEntry_Table.title.getCursorKey(), model.title);
        } else {
            values.putNull(MilestoneEntry_Table.title.getCursorKey());
        }
        if (model.note != null) {
            values.put(MilestoneEntry_Table.note.getCursorKey(), model.note);
        } else {
            values.putNull(MilestoneEntry_Table.note.getCursorKey());
        }
        if (model.imageUrl != null) {
            values.put(MilestoneEntry_Table.image_url.getCursorKey(), model.imageUrl);
        } else {
            values.putNull(MilestoneEntry_Table.image_url.getCursorKey());
        }
    }

    @Override
    public final void bindToContentValues(ContentValues values, MilestoneEntry model) {
        // Updates reuse the insert values because the primary key is an ordinary stored value, not
        // one the database assigns.
        bindToInsertValues(values, model);
    }

    /**
     * Binds parameters start+1 to start+5 in the column order of the INSERT query: identifier,
     * date, title, note, image_url. With start 0, the identifier goes to parameter 1 and image_url
     * to parameter 5. Reordering either this method or the query breaks the mapping.
     */
    public final void bindToInsertStatement(DatabaseStatement statement, MilestoneEntry model, int start) {
        if (model.milestoneIdentifier != null) {
            statement.bindString(start + 1, model.milestoneIdentifier);
        } else {
            statement.bindNull(start + 1);
        }
        String refdate;
        if (model.date != null) {
            refdate = global_typeConverterDB.getDBValue(model.date);
        } else {
            refdate = null;
        }
        if (refdate != null) {
            statement.bindString(start + 2, refdate);
        } else {
            statement.bindNull(start + 2);
        }
        if (model.title != null) {
            statement.bindString(start + 3, model.title);
        } else {
            statement.bindNull(start + 3);
        }
        if (model.note != null) {
            statement.bindString(start + 4, model.note);
        } else {
            statement.bindNull(start + 4);
        }
        if (model.imageUrl != null) {
            statement.bindString(start + 5, model.imageUrl);
        } else {
            statement.bindNull(start + 5);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, MilestoneEntry model) {
        // Offset 0 because the compiled statement holds only these five placeholders.
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final String getInsertStatementQuery() {
        // OR REPLACE makes inserting an identifier that already exists replace that row, which
        // matches the REPLACE conflict action below.
        return "INSERT OR REPLACE INTO `milestoneEntry`(`identifier`,`date`,`title`,`note`,`image_url`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT OR REPLACE INTO `milestoneEntry`(`identifier`,`date`,`title`,`note`,`image_url`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // All columns are TEXT, and identifier alone is the primary key, which the cache and the
        // primary condition clause both rely on.
        return "CREATE TABLE IF NOT EXISTS `milestoneEntry`(`identifier` TEXT,`date` TEXT,`title` TEXT,`note` TEXT,`image_url` TEXT, PRIMARY KEY(`identifier`));";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, MilestoneEntry model) {
        // Each column is found by name. If the cursor lacks the column (index -1) or holds SQL
        // NULL there, the field is set to null, so a reused model never keeps a stale value from
        // an earlier row.
        int index;

        index = cursor.getColumnIndex("identifier");
        if (index != -1 && !cursor.isNull(index)) {
            model.milestoneIdentifier = cursor.getString(index);
        } else {
            model.milestoneIdentifier = null;
        }
        index = cursor.getColumnIndex("date");
        if (index != -1 && !cursor.isNull(index)) {
            // Only non-null strings reach the converter.
            model.date = global_typeConverterDB.getModelValue(cursor.getString(index));
        } else {
            model.date = null;
        }
        index = cursor.getColumnIndex("title");
        if (index != -1 && !cursor.isNull(index)) {
            model.title = cursor.getString(index);
        } else {
            model.title = null;
        }
        index = cursor.getColumnIndex("note");
        if (index != -1 && !cursor.isNull(index)) {
            model.note = cursor.getString(index);
        } else {
            model.note = null;
        }
        index = cursor.getColumnIndex("image_url");
        if (index != -1 && !cursor.isNull(index)) {
            model.imageUrl = cursor.getString(index);
        } else {
            model.imageUrl = null;
        }
    }

    @Override
    public final boolean exists(MilestoneEntry model, DatabaseWrapper wrapper) {
        // Counts the rows that match the primary key clause; any count above zero means the row
        // exists. This always runs a query, even when the model is in the cache.
        return new Select(Method.count()).from(MilestoneEntry.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(MilestoneEntry model) {
        ConditionGroup clause = ConditionGroup.clause();
        // Matches on identifier only, since it is the sole primary key column.
        clause.and(MilestoneEntry_Table.identifier.eq(model.milestoneIdentifier));
        return clause;
    }

    @Override
    public final void delete(MilestoneEntry model) {
        // The cache entry is dropped before the row is deleted. If the delete throws, the row
        // stays in the database but leaves the cache, which only costs a later reload.
        getModelCache().removeModel(getCachingId(model));
        super.delete(model);
    }

    @Override
    public final void delete(MilestoneEntry model, DatabaseWrapper wrapper) {
        getModelCache().removeModel(getCachingId(model));
        super.delete(model, wrapper);
    }

    @Override
    public final void save(MilestoneEntry model) {
        // The model is cached only after the write returns, so a write that throws never enters
        // the cache. All six write overrides here follow this order.
        super.save(model);
        getModelCache().addModel(getCachingId(model), model);
    }

    @Override
    public final void insert(MilestoneEntry model) {
        super.insert(model);
        getModelCache().addModel(getCachingId(model), model);
    }

    @Override
    public final void update(MilestoneEntry model) {
        super.update(model);
        getModelCache().addModel(getCachingId(model), model);
    }

    @Override
    public final void save(MilestoneEntry model, DatabaseWrapper wrapper) {
        super.save(model, wrapper);
        getModelCache().addModel(getCachingId(model), model);
    }

    @Override
    public final void insert(MilestoneEntry model, DatabaseWrapper wrapper) {
        super.insert(model, wrapper);
        getModelCache().addModel(getCachingId(model), model);
    }

    @Override
    public final void update(MilestoneEntry model, DatabaseWrapper wrapper) {
        super.update(model, wrapper);
        getModelCache().addModel(getCachingId(model), model);
    }

    @Override
    public final MilestoneEntry newInstance() {
        // Loaders create an empty model here before loadFromCursor fills it.
        return new MilestoneEntry();
    }

    @Override
    public final BaseProperty getProperty(String columnName) {
        return MilestoneEntry_Table.getProperty(columnName);
    }

    @Override
    public final ConflictAction getInsertOnConflictAction() {
        // Kept in line with the INSERT OR REPLACE queries above.
        return ConflictAction.REPLACE;
    }

}
