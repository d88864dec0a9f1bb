/*
 * Reads and writes Guide as a JSON object with a "module" type string and a list of GuideArticle
 * entries, each entry handled by the GuideArticle adapter from the same Gson instance.
 */
package de.sydatia.babyapp.model.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Guide extends $$AutoValue_Guide {
  $AutoValue_Guide(
      String type,
      List<GuideArticle> entries) {
    super(type, entries);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Guide> {
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<List<GuideArticle>> entriesAdapter;

    public GsonTypeAdapter(Gson gson) {
      typeAdapter = gson.getAdapter(String.class);
      entriesAdapter = gson.getAdapter(new TypeToken<List<GuideArticle>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, Guide object) throws IOException {
      jsonWriter.beginObject();
      // The type property's JSON key is "module"; both keys are always written, nulls included.
      jsonWriter.name("module");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("entries");
      entriesAdapter.write(jsonWriter, object.entries());
      jsonWriter.endObject();
    }

    @Override
    public Guide read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String type = null;
      List<GuideArticle> entries = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          // Only "module" fills the type here; a "type" key falls through to the default branch
          // and is skipped, so {"type":"x"} leaves type null.
          case "module": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          case "entries": {
            entries = entriesAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Fields not found stay null, and the value is built only after the closing brace is
      // consumed.
      jsonReader.endObject();
      return new AutoValue_Guide(type, entries);
    }
  }
}
