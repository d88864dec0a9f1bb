/*
 * Registers AppDatabase with DBFlow: the constructor ties FeedingEntry and MilestoneEntry to this
 * definition and stores their adapters, and the getters return the class, name and version held in
 * AppDatabase.
 */
package de.sydatia.babyapp.db;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;

/**
 * This is generated code. Please do not modify
 */
public final class AppDatabase_Database extends DatabaseDefinition {
  public AppDatabase_Database(DatabaseHolder holder) {
    holder.putDatabaseForTable(FeedingEntry.class, this);
    holder.putDatabaseForTable(MilestoneEntry.class, this);
    // Each model class gets both a model adapter and a container adapter; a table given only one
    // would be missing from the other map.
    modelAdapters.put(FeedingEntry.class, new FeedingEntry_Adapter(holder, this));
    modelContainerAdapters.put(FeedingEntry.class, new FeedingEntry_Container(holder, this));
    modelAdapters.put(MilestoneEntry.class, new MilestoneEntry_Adapter(holder, this));
    modelContainerAdapters.put(MilestoneEntry.class, new MilestoneEntry_Container(holder, this));
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return AppDatabase.class;
  }

  @Override
  public final String getDatabaseName() {
    return AppDatabase.NAME;
  }

  @Override
  public final int getDatabaseVersion() {
    return AppDatabase.VERSION;
  }
}
