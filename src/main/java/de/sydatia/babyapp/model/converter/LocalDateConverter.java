/*
 * Converts LocalDate values to and from ISO local-date text (year-month-day) and exposes this as a
 * Gson TypeAdapter whose read and write both use the one shared formatter.
 */
package de.sydatia.babyapp.model.converter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

final class LocalDateConverter {
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ISO_LOCAL_DATE;

    /**
     * Throwing here blocks instantiation even through reflection; the class offers only static
     * helpers and the nested adapter.
     */
    private LocalDateConverter() {
        throw new AssertionError("no instance");
    }

    /**
     * Text that does not match the ISO pattern makes parse throw DateTimeParseException, which
     * read passes on to the Gson caller.
     */
    private static LocalDate fromString(String data) {
        return LocalDate.parse(data, FORMATTER);
    }

    private static String dateToString(LocalDate date) {
        return date.format(FORMATTER);
    }

    public static class Gson extends TypeAdapter<LocalDate> {
        @Override
        public void write(JsonWriter out, LocalDate value) throws IOException {
            if (value == null) out.nullValue();
            else out.value(dateToString(value));

        }

        @Override
        public LocalDate read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return fromString(in.nextString());
        }
    }

}
