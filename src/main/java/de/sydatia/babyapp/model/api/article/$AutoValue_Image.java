/*
 * Converts Image values to and from a JSON object with a single optional key "src", using a Gson
 * TypeAdapter nested in an abstract class whose constructor only forwards src to its superclass.
 */
package de.sydatia.babyapp.model.api.article;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Image extends $$AutoValue_Image {
  $AutoValue_Image(
      @Nullable String src) {
    super(src);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Image> {
    private final TypeAdapter<String> srcAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.srcAdapter = gson.getAdapter(String.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Image object) throws IOException {
      // A null src produces an empty object {}, which read turns back into an Image with null src.
      jsonWriter.beginObject();
      if (object.src() != null) {
        jsonWriter.name("src");
        srcAdapter.write(jsonWriter, (String) object.src());
      }
      jsonWriter.endObject();
    }

    @Override
    public Image read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();

      @Nullable String src = null;

      // Both an absent "src" and "src":null leave src null; any other key is skipped, and a
      // repeated "src" keeps its last value.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();

        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }

        switch (_name) {
          case "src":
            src = srcAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_Image(
          src);
    }
  }
}
