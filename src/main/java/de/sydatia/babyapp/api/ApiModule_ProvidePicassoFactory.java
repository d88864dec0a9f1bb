/*
 * Dagger factory for Picasso. On each get it takes an OkHttpClient from clientProvider and builds
 * the instance through ApiModule.providePicasso. The factory itself holds no Picasso.
 */
package de.sydatia.babyapp.api;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvidePicassoFactory(ApiModule module, Provider<OkHttpClient> clientProvider) {
    // Checked only with assertions enabled; a null module or provider otherwise fails in get.
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public Picasso get() {
    // The provider's client is fetched anew per call. A null Picasso from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePicasso(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Picasso> create(ApiModule module, Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvidePicassoFactory(module, clientProvider);
  }
}
