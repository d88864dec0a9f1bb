/*
 * Registers type converters for LocalDate and LocalDateTime in the typeConverters map inherited
 * from DatabaseHolder, then creates the app database definition and passes it this holder.
 */
package com.raizlabs.android.dbflow.config;

import de.sydatia.babyapp.db.AppDatabase_Database;
import de.sydatia.babyapp.db.converter.LocalDateConverter;
import de.sydatia.babyapp.db.converter.LocalDateTimeConverter;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

/**
 * This is generated code. Please do not modify
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
  public GeneratedDatabaseHolder() {
    typeConverters.put(LocalDate.class, new LocalDateConverter.DB());
    typeConverters.put(LocalDateTime.class, new LocalDateTimeConverter.DB());
    // This runs after both puts, so the converters are already in the map when the database
    // definition receives this holder.
    new AppDatabase_Database(this);
  }
}
