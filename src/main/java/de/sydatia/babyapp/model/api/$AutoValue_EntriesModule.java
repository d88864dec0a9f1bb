/*
 * Maps EntriesModule to JSON as a type string plus a list of LinkReference entries. Output always
 * names the type "module", while input takes it from "type" or "module".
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

abstract class $AutoValue_EntriesModule extends $$AutoValue_EntriesModule {
  $AutoValue_EntriesModule(
      String type,
      List<LinkReference> entries) {
    super(type, entries);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<EntriesModule> {
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<List<LinkReference>> entriesAdapter;

    public GsonTypeAdapter(Gson gson) {
      typeAdapter = gson.getAdapter(String.class);
      // The TypeToken keeps LinkReference as the element type, so each entry is parsed by the
      // LinkReference adapter.
      entriesAdapter = gson.getAdapter(new TypeToken<List<LinkReference>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, EntriesModule object) throws IOException {
      jsonWriter.beginObject();
      // Because the type is written under "module", a value that was read from a "type" key comes
      // back under "module" when written again.
      jsonWriter.name("module");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("entries");
      entriesAdapter.write(jsonWriter, object.entries());
      jsonWriter.endObject();
    }

    @Override
    public EntriesModule read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String type = null;
      List<LinkReference> entries = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          // the type is read from either key
          case "type":
          case "module": {
            // If both keys appear, the later one wins, for example {"type":"a","module":"b"} gives
            // type "b".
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
      jsonReader.endObject();
      return new AutoValue_EntriesModule(type, entries);
    }
  }
}
