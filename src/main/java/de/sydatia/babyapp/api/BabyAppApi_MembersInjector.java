/*
 * Sets the online and offline service fields of a BabyAppApi from two providers, either both at
 * once or one field at a time through the static helpers.
 */
package de.sydatia.babyapp.api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BabyAppApi_MembersInjector implements MembersInjector<BabyAppApi> {
  private final Provider<BabyRestApi> restApiProvider;
  private final Provider<BabyRestApi> offlineRestApiProvider;

  public BabyAppApi_MembersInjector(
      Provider<BabyRestApi> restApiProvider,
      Provider<BabyRestApi> offlineRestApiProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // when get is called on it.
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert offlineRestApiProvider != null;
    this.offlineRestApiProvider = offlineRestApiProvider;
  }

  public static MembersInjector<BabyAppApi> create(
      Provider<BabyRestApi> restApiProvider,
      Provider<BabyRestApi> offlineRestApiProvider) {    
      return new BabyAppApi_MembersInjector(restApiProvider, offlineRestApiProvider);
  }

  @Override
  public void injectMembers(BabyAppApi instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  
    // Each provider is asked once per injection, and whether it hands back a shared instance
    // depends on how that provider is scoped.
    instance.restApi = restApiProvider.get();
    instance.offlineRestApi = offlineRestApiProvider.get();
  }

  /**
   * Unlike injectMembers, the static helpers do not check the instance for null.
   */
  public static void injectRestApi(BabyAppApi instance, Provider<BabyRestApi> restApiProvider) {
    instance.restApi = restApiProvider.get();
  }

  public static void injectOfflineRestApi(BabyAppApi instance, Provider<BabyRestApi> offlineRestApiProvider) {
    instance.offlineRestApi = offlineRestApiProvider.get();
  }
}
