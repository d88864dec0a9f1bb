/*
 * Declares the singleton-scoped graph built from DataModule, ApiModule and AppModule. Callers
 * reach it through App.component() to get DataManager, Picasso, Prefs and Gson. It also injects
 * Prefs into FeedingWidgetView.
 */
package de.sydatia.babyapp.app;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.Component;

import de.sydatia.babyapp.api.ApiModule;
import de.sydatia.babyapp.model.DataManager;
import de.sydatia.babyapp.model.DataModule;
import de.sydatia.babyapp.model.prefs.Prefs;
import de.sydatia.babyapp.ui.widget_feeding.FeedingWidgetView;

import javax.inject.Singleton;

@Singleton
@Component(modules = {DataModule.class, ApiModule.class, AppModule.class})
public interface AppComponent {
    DataManager data();
    Picasso picasso();
    Prefs prefs();
    Gson gson();
    void inject(FeedingWidgetView feedingWidgetView);
}
