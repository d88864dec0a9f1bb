/*
 * Sets up process-wide libraries when the app starts and gives the rest of the code two static
 * entry points, instance() and component(). onCreate first stores the instance, then initializes
 * Pelrerex shared preferences, ThreeTen time data and the DBFlow database. It then creates the
 * Pelrerex manager, which sets and fetches the privacy and imprint pages, and after that sets up
 * fonts and tracking. Finally it registers the lifecycle relay and schedules alarm registration.
 * component() reads the stored instance, so neither static accessor works before onCreate has run.
 */
package de.sydatia.babyapp.app;

import android.support.multidex.MultiDexApplication;

import com.jakewharton.threetenabp.AndroidThreeTen;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.alarms.BabyArticleAlarmManager;
import de.sydatia.babyapp.api.ApiModule;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.utils.RxObservers;

import pelrerex.manager.PelrerexManagerFactory;
import pelrerex.manager.PelrerexManagerInterface;
import pelrerex.shared_preferences.PelrerexSharedPreferences;
import pelrerex.util.PelrerexUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class App extends MultiDexApplication {
    private static App instance;
    private AppComponent appComponent;

    public static App instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Assigned before super.onCreate so that any startup code reaching App.instance(), such as
        // AppModule.providesApp, gets a non-null value.
        instance = this;

        super.onCreate();

        // Set up before the Pelrerex manager is created below. Keep these steps before any code that
        // reads Pelrerex state.
        PelrerexSharedPreferences.initSharedPreferences(this);

        AndroidThreeTen.init(this);

        FlowManager.init(new FlowConfig.Builder(this)
                .build());

        PelrerexManagerInterface pelrerexManager = PelrerexManagerFactory.createPelrerexManager(this);
        // The tracking consent is read from the manager and appended to each URL, and both URLs
        // are set before the fetch calls that follow.
        pelrerexManager.setDataPrivacyUrlString(PelrerexUtil.appendTrackingParamToString(getString(R.string.url_data_protection), pelrerexManager.userHasAllowedTracking()));
        pelrerexManager.setImprintUrlString(PelrerexUtil.appendTrackingParamToString(getString(R.string.url_imprint), pelrerexManager.userHasAllowedTracking()));
        pelrerexManager.fetchDataPrivacyHtml();
        pelrerexManager.fetchImprintHtml();

        initCalligraphy();
        TrackingUtils.init(this);

        // Every later activity callback is pushed into the static relay that
        // AppActivityLifeCycleProvider.activityLifeCycle() exposes.
        registerActivityLifecycleCallbacks(new AppActivityLifeCycleProvider());

        // Register the alarms after a short delay
        Observable.timer(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> BabyArticleAlarmManager.registerAlarms(this))
                .subscribe(RxObservers.ignore());
    }

    private void initCalligraphy() {
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );
    }

    /**
     * Builds the graph lazily on first call and reuses it afterwards; the check is unsynchronized
     * and throws NullPointerException if called before onCreate assigns instance.
     */
    public static AppComponent component() {
        if (instance.appComponent == null) {
            instance.appComponent = instance.setupAppComponent().build();
        }
        return instance.appComponent;
    }

    /**
     * Protected so a subclass can return a differently configured builder; build() fails unless an
     * ApiModule is set, as it is here.
     */
    protected DaggerAppComponent.Builder setupAppComponent() {
        return DaggerAppComponent.builder()
                .apiModule(new ApiModule(this));
    }
}
