package de.sydatia.babyapp.db;

/**
 * The app's DBFlow database: one SQLite file, AppDatabase.db, holding the feedingEntry and
 * milestoneEntry tables (see AppDatabase_Database).
 */
public final class AppDatabase {

    public static final String NAME = "AppDatabase";

    public static final int VERSION = 1;

    private AppDatabase() {
    }
}
