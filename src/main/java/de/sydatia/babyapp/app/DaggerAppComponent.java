/*
 * Wires the application's dependency graph. The Builder collects modules, and build() requires an
 * ApiModule and creates a default DataModule if none was set. The constructor then calls
 * initialize, which creates providers in dependency order. Each provider built here is wrapped in
 * DoubleCheck, so its object is created once on first get() and reused. The accessors and inject()
 * only read those providers.
 */
package de.sydatia.babyapp.app;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.sydatia.babyapp.api.ApiModule;
import de.sydatia.babyapp.api.ApiModule_ProvideImageOkHttpClientFactory;
import de.sydatia.babyapp.api.ApiModule_ProvideOfflineRestApiFactory;
import de.sydatia.babyapp.api.ApiModule_ProvideOkHttpClientFactory;
import de.sydatia.babyapp.api.ApiModule_ProvidePicassoFactory;
import de.sydatia.babyapp.api.ApiModule_ProvideRestApiFactory;
import de.sydatia.babyapp.api.BabyAppApi;
import de.sydatia.babyapp.api.BabyAppApi_Factory;
import de.sydatia.babyapp.api.BabyAppApi_MembersInjector;
import de.sydatia.babyapp.model.DataManager;
import de.sydatia.babyapp.model.DataManager_Factory;
import de.sydatia.babyapp.model.DataManager_MembersInjector;
import de.sydatia.babyapp.model.DataModule;
import de.sydatia.babyapp.model.DataModule_GsonFactory;
import de.sydatia.babyapp.model.prefs.Prefs;
import de.sydatia.babyapp.model.prefs.Prefs_Factory;
import de.sydatia.babyapp.ui.widget_feeding.FeedingWidgetView;
import de.sydatia.babyapp.ui.widget_feeding.FeedingWidgetView_MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  private Provider<BabyAppApi> babyAppApiProvider;

  private MembersInjector<BabyAppApi> babyAppApiMembersInjector;

  private Provider<DataManager> dataManagerProvider;

  private MembersInjector<DataManager> dataManagerMembersInjector;

  private Provider<OkHttpClient> provideImageOkHttpClientProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Prefs> prefsProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Raw Provider types, which is why initialize suppresses unchecked warnings.
   */
  private Provider provideRestApiProvider;

  private Provider provideOfflineRestApiProvider;

  private MembersInjector<FeedingWidgetView> feedingWidgetViewMembersInjector;

  private DaggerAppComponent(Builder builder) {
    // Only checked when JVM assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each factory receives provider objects at the moment it is created, so a provider must be
    // assigned before any later line passes it on; the HTTP client and Gson come first because
    // both REST API providers use them.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(builder.apiModule));

    this.gsonProvider = DoubleCheck.provider(DataModule_GsonFactory.create(builder.dataModule));

    this.provideRestApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRestApiFactory.create(
                builder.apiModule, provideOkHttpClientProvider, gsonProvider));

    this.provideOfflineRestApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOfflineRestApiFactory.create(
                builder.apiModule, provideOkHttpClientProvider, gsonProvider));

    // BabyAppApi receives both the online and offline REST APIs through member injection, and its
    // factory on the next statement uses this injector.
    this.babyAppApiMembersInjector =
        BabyAppApi_MembersInjector.create(provideRestApiProvider, provideOfflineRestApiProvider);

    this.babyAppApiProvider =
        DoubleCheck.provider(BabyAppApi_Factory.create(babyAppApiMembersInjector));

    // Prefs depends only on Gson, and DataManager is then injected with the cached BabyAppApi and
    // Prefs.
    this.prefsProvider = DoubleCheck.provider(Prefs_Factory.create(gsonProvider));

    this.dataManagerMembersInjector =
        DataManager_MembersInjector.create(babyAppApiProvider, prefsProvider);

    this.dataManagerProvider =
        DoubleCheck.provider(DataManager_Factory.create(dataManagerMembersInjector));

    // The image client is derived from the main HTTP client, and Picasso is built on top of the
    // image client.
    this.provideImageOkHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideImageOkHttpClientFactory.create(
                builder.apiModule, provideOkHttpClientProvider));

    this.providePicassoProvider =
        DoubleCheck.provider(
            ApiModule_ProvidePicassoFactory.create(
                builder.apiModule, provideImageOkHttpClientProvider));

    // The injector itself is not cached, but each inject call reads the cached Prefs, so every
    // widget gets the same instance.
    this.feedingWidgetViewMembersInjector = FeedingWidgetView_MembersInjector.create(prefsProvider);
  }

  @Override
  public DataManager data() {
    // Returns the same DataManager on every call because the provider is DoubleCheck-wrapped.
    return dataManagerProvider.get();
  }

  @Override
  public Picasso picasso() {
    return providePicassoProvider.get();
  }

  @Override
  public Prefs prefs() {
    return prefsProvider.get();
  }

  @Override
  public Gson gson() {
    return gsonProvider.get();
  }

  @Override
  public void inject(FeedingWidgetView feedingWidgetView) {
    feedingWidgetViewMembersInjector.injectMembers(feedingWidgetView);
  }

  public static final class Builder {
    private DataModule dataModule;

    private ApiModule apiModule;

    private Builder() {}

    public AppComponent build() {
      // App.setupAppComponent supplies this module, which carries the Application.
      if (apiModule == null) {
        throw new IllegalStateException(ApiModule.class.getCanonicalName() + " must be set");
      }
      // A DataModule is created with its no-argument constructor when none was passed in.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder dataModule(DataModule dataModule) {
      // Passing null fails immediately instead of at build().
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
