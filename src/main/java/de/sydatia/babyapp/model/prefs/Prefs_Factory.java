/*
 * Builds a new Prefs on each get() from the Gson supplied by the provider; create is the static
 * entry point used to wire it up.
 */
package de.sydatia.babyapp.model.prefs;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Prefs_Factory implements Factory<Prefs> {
  private final Provider<Gson> gsonProvider;

  public Prefs_Factory(Provider<Gson> gsonProvider) {  
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Prefs get() {  
    return new Prefs(gsonProvider.get());
  }

  public static Factory<Prefs> create(Provider<Gson> gsonProvider) {  
    return new Prefs_Factory(gsonProvider);
  }
}
