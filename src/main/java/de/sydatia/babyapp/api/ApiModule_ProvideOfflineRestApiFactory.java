/*
 * Dagger factory for the offline BabyRestApi. On each get it pulls an OkHttpClient and a Gson from
 * their providers and hands both to ApiModule.provideOfflineRestApi. Nothing is cached here, so
 * every call builds through the module again.
 */
package de.sydatia.babyapp.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOfflineRestApiFactory implements Factory<BabyRestApi> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideOfflineRestApiFactory(
      ApiModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    // These asserts check only when assertions are enabled; a null argument otherwise surfaces as
    // NullPointerException in get.
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BabyRestApi get() {
    // The client is fetched before the Gson. A null BabyRestApi from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOfflineRestApi(clientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BabyRestApi> create(
      ApiModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideOfflineRestApiFactory(module, clientProvider, gsonProvider);
  }
}
