/*
 * Converts LocalDateTime to and from ISO-8601 local text, date and time joined by a 'T' with no
 * offset or zone, and offers that conversion as a Gson adapter for JSON and as a DBFlow type
 * converter for database columns. Both nested classes call the same two static methods, so JSON
 * and stored rows share one format, and a null value passes through each path as null.
 */
package de.sydatia.babyapp.db.converter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.io.IOException;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class LocalDateTimeConverter {

    /**
     * The ISO formatter accepts optional seconds and fractions when parsing; text with an offset
     * or zone suffix does not match and makes parse throw.
     */
    public static final DateTimeFormatter FORMATTER = DateTimeFormatter.ISO_LOCAL_DATE_TIME;

    /**
     * Throws so the holder cannot be instantiated, not even through reflection.
     */
    private LocalDateTimeConverter() {
        throw new AssertionError("no instance");
    }

    public static LocalDateTime localDateTimeFromString(String data) {
        return data == null ? null : LocalDateTime.parse(data, FORMATTER);
    }

    public static String localDateTimeToString(LocalDateTime dateTime) {
        return dateTime == null ? null : dateTime.format(FORMATTER);
    }


    public static class Gson extends TypeAdapter<LocalDateTime> {
        @Override
        public void write(JsonWriter writer, LocalDateTime value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(localDateTimeToString(value));
        }

        @Override
        public LocalDateTime read(JsonReader reader) throws IOException {
            // Consuming the null token keeps the reader aligned for the following value.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            String data = reader.nextString();
            return localDateTimeFromString(data);
        }
    }

    /**
     * Stores the date-time as a text column in ISO local form.
     */
    public static class DB extends TypeConverter<String, LocalDateTime> {
        @Override public String getDBValue(LocalDateTime model) {
            return localDateTimeToString(model);
        }

        @Override public LocalDateTime getModelValue(String data) {
            return localDateTimeFromString(data);
        }
    }
}
