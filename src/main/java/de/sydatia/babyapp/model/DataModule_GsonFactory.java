/*
 * A Dagger factory that calls DataModule.gson() on every get(), without caching the result, and
 * throws a NullPointerException with the given message if the module returns null.
 */
package de.sydatia.babyapp.model;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_GsonFactory implements Factory<Gson> {
  private final DataModule module;

  public DataModule_GsonFactory(DataModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.gson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(DataModule module) {
    return new DataModule_GsonFactory(module);
  }
}
