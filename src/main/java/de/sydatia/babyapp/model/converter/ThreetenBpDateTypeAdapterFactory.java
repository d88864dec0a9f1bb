package de.sydatia.babyapp.model.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import org.threeten.bp.LocalDate;

/**
 * Gives Gson the threetenbp date type the app stores as JSON (birthday and install date in the
 * preferences, a milestone entry's date): LocalDate, written as "yyyy-MM-dd".
 */
public class ThreetenBpDateTypeAdapterFactory implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.getRawType() == LocalDate.class) {
            return (TypeAdapter<T>) new LocalDateConverter.Gson();
        }
        return null;
    }
}
