/*
 * Hands out the concrete Gson adapter factory for the value model classes.
 */
package de.sydatia.babyapp.model;

import com.google.gson.TypeAdapterFactory;

abstract class AutoValueAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create() {
        return new AutoValueGson_AutoValueAdapterFactory();
    }
}
