/*
 * Holds the typed column properties of the `milestoneEntry` table and resolves a column name to
 * its property. The adapter and container use these properties for value keys, primary key
 * conditions and the full column list.
 */
package de.sydatia.babyapp.db;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import org.threeten.bp.LocalDate;

public final class MilestoneEntry_Table {

    /**
     * Lets a content provider turn a column name into a property by delegating to getProperty.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String name) {
            return MilestoneEntry_Table.getProperty(name);
        }
    };

    public static final Property<String> identifier = new Property<>(MilestoneEntry.class, "identifier");

    public static final Property<LocalDate> date = new Property<>(MilestoneEntry.class, "date");

    public static final Property<String> title = new Property<>(MilestoneEntry.class, "title");

    public static final Property<String> note = new Property<>(MilestoneEntry.class, "note");

    public static final Property<String> image_url = new Property<>(MilestoneEntry.class, "image_url");

    public static final IProperty[] getAllColumnProperties() {
        // Returns a new array on each call, in the same order as the CREATE and INSERT columns.
        return new IProperty[]{identifier, date, title, note, image_url};
    }

    public static BaseProperty getProperty(String columnName) {
        // The name is quoted first, so both title and `title` match the backticked cases. Any
        // other name throws IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`identifier`":
                return identifier;
            case "`date`":
                return date;
            case "`title`":
                return title;
            case "`note`":
                return note;
            case "`image_url`":
                return image_url;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

}
