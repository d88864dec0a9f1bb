/*
 * Dagger members injector that fills FeedingWidgetView.prefs from a Provider<Prefs>, calling get()
 * once for each injected instance.
 */
package de.sydatia.babyapp.ui.widget_feeding;

import dagger.MembersInjector;

import de.sydatia.babyapp.model.prefs.Prefs;

import javax.inject.Provider;

public final class FeedingWidgetView_MembersInjector implements MembersInjector<FeedingWidgetView> {
  private final Provider<Prefs> prefsProvider;

  public FeedingWidgetView_MembersInjector(Provider<Prefs> prefsProvider) {  
    // The assert only runs when the JVM has assertions enabled.
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<FeedingWidgetView> create(Provider<Prefs> prefsProvider) {  
      return new FeedingWidgetView_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(FeedingWidgetView instance) {  
    // injectMembers rejects null with a NullPointerException; the static injectPrefs has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefs = prefsProvider.get();
  }

  public static void injectPrefs(FeedingWidgetView instance, Provider<Prefs> prefsProvider) {  
    instance.prefs = prefsProvider.get();
  }
}
