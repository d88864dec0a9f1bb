/*
 * Fills the injected fields of an existing DataManager, api and prefs, from two providers.
 * injectMembers sets both in one call, while the static injectApi and injectPrefs methods each set
 * only one field. The field values come from each provider's get at injection time, so whether
 * instances are shared depends on how those providers are scoped.
 */
package de.sydatia.babyapp.model;

import dagger.MembersInjector;

import de.sydatia.babyapp.api.BabyAppApi;
import de.sydatia.babyapp.model.prefs.Prefs;

import javax.inject.Provider;

public final class DataManager_MembersInjector implements MembersInjector<DataManager> {
  private final Provider<BabyAppApi> apiProvider;
  private final Provider<Prefs> prefsProvider;

  public DataManager_MembersInjector(
      Provider<BabyAppApi> apiProvider, Provider<Prefs> prefsProvider) {
    // Java asserts run only with assertions enabled, so a null provider otherwise surfaces later
    // as an NPE in injectMembers.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<DataManager> create(
      Provider<BabyAppApi> apiProvider, Provider<Prefs> prefsProvider) {
    return new DataManager_MembersInjector(apiProvider, prefsProvider);
  }

  @Override
  public void injectMembers(DataManager instance) {
    // Fails fast with a clear message instead of an NPE on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.prefs = prefsProvider.get();
  }

  /**
   * Static helpers skip the null check and throw an NPE directly if instance is null.
   */
  public static void injectApi(DataManager instance, Provider<BabyAppApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectPrefs(DataManager instance, Provider<Prefs> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }
}
