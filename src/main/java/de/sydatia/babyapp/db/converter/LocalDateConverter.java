/*
 * Converts LocalDate to and from text with two-digit day, two-digit month and four-digit year
 * separated by dots, and exposes that one conversion both as a Gson adapter for JSON and as a
 * DBFlow type converter for database columns. Both nested classes delegate to the two static
 * methods, so JSON and stored rows always use the same format.
 */
package de.sydatia.babyapp.db.converter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.io.IOException;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public final class LocalDateConverter {

    /**
     * Parsing with this pattern expects the day and month padded to two digits; text in any other
     * shape makes parse throw a DateTimeParseException.
     */
    public static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    /**
     * Throws so the holder cannot be instantiated, not even through reflection.
     */
    private LocalDateConverter() {
        throw new AssertionError("no instance");
    }

    /**
     * Null text maps to a null date rather than throwing, so an empty column or JSON field stays
     * null.
     */
    public static LocalDate localDateFromString(String data) {
        return data == null ? null : LocalDate.parse(data, FORMATTER);
    }

    public static String localDateToString(LocalDate date) {
        return date == null ? null : date.format(FORMATTER);
    }


    public static class Gson extends TypeAdapter<LocalDate> {
        @Override
        public void write(JsonWriter writer, LocalDate value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(localDateToString(value));
        }

        @Override
        public LocalDate read(JsonReader reader) throws IOException {
            // The null token must be consumed with nextNull; returning without it would leave the
            // reader stuck on that token for the next read.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            String data = reader.nextString();
            return localDateFromString(data);
        }
    }

    /**
     * Stores the date as a text column in the dotted format.
     */
    public static class DB extends TypeConverter<String, LocalDate> {
        @Override public String getDBValue(LocalDate model) {
            return localDateToString(model);
        }

        @Override public LocalDate getModelValue(String data) {
            return localDateFromString(data);
        }
    }
}
