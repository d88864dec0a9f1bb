/*
 * Lets DBFlow read and write the `milestoneEntry` table through a ModelContainer, a holder of
 * named values, instead of a MilestoneEntry object. The constructor records each column's Java
 * type and takes the LocalDate converter from the holder. The bind methods read values by model
 * field name, convert the date, and bind them in the same column order as the insert SQL. toModel
 * copies a container into a new MilestoneEntry, and toForeignKeyContainer goes the other way using
 * only the primary key.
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

import de.sydatia.babyapp.db.converter.LocalDateConverter;

import org.threeten.bp.LocalDate;

public final class MilestoneEntry_Container extends ModelContainerAdapter<MilestoneEntry> {

    private final LocalDateConverter.DB global_typeConverterDB;

    public MilestoneEntry_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);

        // Keyed by column name. date is listed as LocalDate because the container holds the
        // converted value rather than the stored string.
        columnMap.put("identifier", String.class);
        columnMap.put("date", LocalDate.class);
        columnMap.put("title", String.class);
        columnMap.put("note", String.class);
        columnMap.put("image_url", String.class);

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

    public final void bindToInsertValues(ContentValues values, ModelContainer<MilestoneEntry, ?> modelContainer) {
        // Values are read from the container by model field name (milestoneIdentifier, imageUrl)
        // but written under column keys (identifier, image_url).
        String refmilestoneIdentifier = modelContainer.getStringValue("milestoneIdentifier");
        if (refmilestoneIdentifier != null) {
            values.put(MilestoneEntry_Table.identifier.getCursorKey(), refmilestoneIdentifier);
        } else {
            values.putNull( MilestoneEntry_Table.identifier.getCursorKey());
        }
        String refdate;
        // The value under date is cast to LocalDate before conversion, so any other type stored
        // there throws ClassCastException.
        refdate = global_typeConverterDB.getDBValue((LocalDate) modelContainer.getValue("date"));
        if (refdate != null) {
            values.put(MilestoneEntry_Table.date.getCursorKey(), refdate);
        } else {
            values.putNull(MilestoneEntry_Table.date.getCursorKey());
        }
        String reftitle = modelContainer.getStringValue("title");
        if (reftitle != null) {
            values.put(MilestoneEntry_Table.title.getCursorKey(), reftitle);
        } else {
            values.putNull(MilestoneEntry_Table.title.getCursorKey());
        }
        String refnote = modelContainer.getStringValue("note");
        if (refnote != null) {
            values.put(MilestoneEntry_Table.note.getCursorKey(), refnote);
        } else {
            values.putNull(MilestoneEntry_Table.note.getCursorKey());
        }
        String refimageUrl = modelContainer.getStringValue("imageUrl");
        if (refimageUrl != null) {
            values.put(MilestoneEntry_Table.image_url.getCursorKey(), refimageUrl);
        } else {
            values.putNull(MilestoneEntry_Table.image_url.getCursorKey());
        }
    }

    @Override
    public final void bindToContentValues(ContentValues values, ModelContainer<MilestoneEntry, ?> modelContainer) {
        bindToInsertValues(values, modelContainer);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ModelContainer<MilestoneEntry, ?> modelContainer, int start) {
        String refmilestoneIdentifier = modelContainer.getStringValue("milestoneIdentifier");
        if (refmilestoneIdentifier != null) {
            statement.bindString(start + 1, refmilestoneIdentifier);
        } else {
            statement.bindNull(start + 1);
        }
        String refdate;
        refdate = global_typeConverterDB.getDBValue((LocalDate) modelContainer.getValue("date"));
        if (refdate != null) {
            statement.bindString(start + 2, refdate);
        } else {
            statement.bindNull(start + 2);
        }
        String reftitle = modelContainer.getStringValue("title");
        if (reftitle != null) {
            statement.bindString(start + 3, reftitle);
        } else {
            statement.bindNull(start + 3);
        }
        String refnote = modelContainer.getStringValue("note");
        if (refnote != null) {
            statement.bindString(start + 4, refnote);
        } else {
            statement.bindNull(start + 4);
        }
        String refimageUrl = modelContainer.getStringValue("imageUrl");
        if (refimageUrl != null) {
            statement.bindString(start + 5, refimageUrl);
        } else {
            statement.bindNull(start + 5);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, ModelContainer<MilestoneEntry, ?> modelContainer) {
        // Offset 0 because these five values are the statement's only parameters.
        bindToInsertStatement(statement, modelContainer, 0);
    }

    @Override
    public final boolean exists(ModelContainer<MilestoneEntry, ?> modelContainer, DatabaseWrapper wrapper) {
        // Any matching row count above zero means a row with this identifier exists.
        return new Select(Method.count()).from(MilestoneEntry.class).where(getPrimaryConditionClause(modelContainer)).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(ModelContainer<MilestoneEntry, ?> modelContainer) {
        ConditionGroup clause = ConditionGroup.clause();
        // The primary key value comes from the container's milestoneIdentifier entry and is
        // compared against the identifier column.
        clause.and(MilestoneEntry_Table.identifier.eq(modelContainer.getStringValue("milestoneIdentifier")));
        return clause;
    }

    @Override
    public final MilestoneEntry toModel(ModelContainer<MilestoneEntry, ?> modelContainer) {
        // Builds a new model on each call; this path never touches the adapter's cache.
        MilestoneEntry model = new MilestoneEntry();
        model.milestoneIdentifier = modelContainer.getStringValue("milestoneIdentifier");
        model.date = global_typeConverterDB.getModelValue(modelContainer.getStringValue("date"));
        model.title = modelContainer.getStringValue("title");
        model.note = modelContainer.getStringValue("note");
        model.imageUrl = modelContainer.getStringValue("imageUrl");
        return model;
    }

    @Override
    public final void loadFromCursor(Cursor cursor, ModelContainer<MilestoneEntry, ?> modelContainer) {
        int index;

        index = cursor.getColumnIndex("identifier");
        if (index != -1 && !cursor.isNull(index)) {
            modelContainer.put("milestoneIdentifier", cursor.getString(index));
        } else {
            modelContainer.putDefault("identifier");
        }
        index = cursor.getColumnIndex("date");
        if (index != -1 && !cursor.isNull(index)) {
            modelContainer.put("date", global_typeConverterDB.getModelValue(cursor.getString(index)));
        } else {
            modelContainer.putDefault("date");
        }
        index = cursor.getColumnIndex("title");
        if (index != -1 && !cursor.isNull(index)) {
            modelContainer.put("title", cursor.getString(index));
        } else {
            modelContainer.putDefault("title");
        }
        index = cursor.getColumnIndex("note");
        if (index != -1 && !cursor.isNull(index)) {
            modelContainer.put("note", cursor.getString(index));
        } else {
            modelContainer.putDefault("note");
        }
        index = cursor.getColumnIndex("image_url");
        if (index != -1 && !cursor.isNull(index)) {
            modelContainer.put("imageUrl", cursor.getString(index));
        } else {
            modelContainer.putDefault("image_url");
        }
    }

    @Override
    public final ForeignKeyContainer<MilestoneEntry> toForeignKeyContainer(MilestoneEntry model) {
        // Carries only the identifier, the one value needed to point at this row from another
        // table.
        ForeignKeyContainer<MilestoneEntry> foreignKeyContainer = new ForeignKeyContainer<>(MilestoneEntry.class);
        foreignKeyContainer.put(MilestoneEntry_Table.identifier, model.milestoneIdentifier);
        return foreignKeyContainer;
    }

}
