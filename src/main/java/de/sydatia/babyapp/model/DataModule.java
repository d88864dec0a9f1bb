/*
 * Provides one Gson instance, marked as a singleton, that knows the API model classes and the
 * threeten date-time types, so every injected consumer parses JSON with the same set of adapters.
 */
package de.sydatia.babyapp.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import de.sydatia.babyapp.model.converter.ThreetenBpDateTypeAdapterFactory;

import javax.inject.Singleton;

@Module
public class DataModule {

    @Provides
    @Singleton
    protected Gson gson() {
        return new GsonBuilder()
            .registerTypeAdapterFactory(AutoValueAdapterFactory.create())
            .registerTypeAdapterFactory(new ThreetenBpDateTypeAdapterFactory())
            .create();
    }

}
