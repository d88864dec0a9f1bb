/*
 * Reads and writes Credit as a JSON object with a single optional name key. Both directions go
 * through the String adapter taken from the given Gson, and read builds the result with
 * AutoValue_Credit.
 */
package de.sydatia.babyapp.model.api.article;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Credit extends $$AutoValue_Credit {

  $AutoValue_Credit(
      String name) {
    super(name);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Credit> {
    private final TypeAdapter<String> nameAdapter;

    public GsonTypeAdapter(Gson gson) {
      nameAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Credit object) throws IOException {
      jsonWriter.beginObject();
      // A null name is left out of the output, so it is written as an empty JSON object.
      if (object.name() != null) {
        jsonWriter.name("name");
        nameAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.endObject();
    }

    @Override
    public Credit read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String name_ = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is skipped and name_ stays null. So {"name": null} and {} both
        // give a Credit whose name is null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "name": {
            name_ = nameAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped, so extra fields in the payload do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A missing name key is not an error: the Credit is built with a null name.
      return new AutoValue_Credit(
          name_);
    }
  }

}
