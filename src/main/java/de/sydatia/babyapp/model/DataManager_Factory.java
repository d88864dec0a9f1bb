/*
 * Supplies DataManager instances to the dependency graph: each get call builds a fresh DataManager
 * with its no-argument constructor and then hands it to the members injector, which fills its
 * injected fields before it is returned.
 */
package de.sydatia.babyapp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DataManager_Factory implements Factory<DataManager> {
  private final MembersInjector<DataManager> dataManagerMembersInjector;

  public DataManager_Factory(MembersInjector<DataManager> dataManagerMembersInjector) {
    // A Java assert, checked only when assertions are enabled at runtime.
    assert dataManagerMembersInjector != null;
    this.dataManagerMembersInjector = dataManagerMembersInjector;
  }

  @Override
  public DataManager get() {
    // Fields are filled after construction, so the DataManager constructor must not rely on api or
    // prefs.
    return MembersInjectors.injectMembers(
        dataManagerMembersInjector, new DataManager());
  }

  public static Factory<DataManager> create(
      MembersInjector<DataManager> dataManagerMembersInjector) {
    return new DataManager_Factory(dataManagerMembersInjector);
  }
}
