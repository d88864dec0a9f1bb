/*
 * Converts TeaserListElement values to and from JSON objects with the keys "type" and "entries"
 * through a nested Gson TypeAdapter. The adapter fetches a String adapter and a
 * List<LinkReference> adapter once in its constructor. Write always emits both keys, and read
 * collects them and builds an AutoValue_TeaserListElement.
 */
package de.sydatia.babyapp.model.api.article;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.sydatia.babyapp.model.api.LinkReference;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_TeaserListElement extends $$AutoValue_TeaserListElement {
  $AutoValue_TeaserListElement(
      String type,
      List<LinkReference> entries) {
    super(type, entries);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TeaserListElement> {
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<List<LinkReference>> entriesAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.typeAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the LinkReference element type, which a plain List
      // lookup would lose.
      this.entriesAdapter = gson.getAdapter(new TypeToken<List<LinkReference>>() {});
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, TeaserListElement object) throws IOException {
      jsonWriter.beginObject();
      // Unlike the nullable fields elsewhere in this package, type and entries are written without
      // a null check.
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("entries");
      entriesAdapter.write(jsonWriter, (List<LinkReference>) object.entries());
      jsonWriter.endObject();
    }

    @Override
    public TeaserListElement read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();

      // A key that is absent or null leaves its local at null; for example {"type":"a"} yields a
      // null entries list, and unknown keys are skipped.
      String type = null;
      List<LinkReference> entries = null;

      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();

        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }

        switch (_name) {
          case "type":
            type = typeAdapter.read(jsonReader);
            break;
          case "entries":
            entries = entriesAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_TeaserListElement(
          type,
          entries);
    }
  }
}
