/*
 * Supplies Application to the graph as the App instance stored during App.onCreate.
 */
package de.sydatia.babyapp.app;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    @Provides
    public Application providesApp() {
        return App.instance();
    }
}
