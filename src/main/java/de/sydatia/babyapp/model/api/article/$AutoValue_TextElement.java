/*
 * Converts TextElement values to and from JSON objects with a "type" key and an optional
 * "contentHtml" key through a nested Gson TypeAdapter. Its constructor looks up the String adapter
 * for each of the two properties once. Write always emits type and emits contentHtml only when it
 * is non-null, and read rebuilds an AutoValue_TextElement.
 */
package de.sydatia.babyapp.model.api.article;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_TextElement extends $$AutoValue_TextElement {
  $AutoValue_TextElement(
      String type,
      @Nullable String contentHtml) {
    super(type, contentHtml);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TextElement> {
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<String> contentHtmlAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.typeAdapter = gson.getAdapter(String.class);
      this.contentHtmlAdapter = gson.getAdapter(String.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, TextElement object) throws IOException {
      // A TextElement with null contentHtml is written as an object holding "type" alone, and
      // reading that object gives contentHtml null again.
      jsonWriter.beginObject();
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      if (object.contentHtml() != null) {
        jsonWriter.name("contentHtml");
        contentHtmlAdapter.write(jsonWriter, (String) object.contentHtml());
      }
      jsonWriter.endObject();
    }

    @Override
    public TextElement read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();

      String type = null;
      @Nullable String contentHtml = null;

      // Keys with JSON null values and unknown keys are skipped, so a missing type ends up null; a
      // repeated key keeps its last value.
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
          case "contentHtml":
            contentHtml = contentHtmlAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_TextElement(
          type,
          contentHtml);
    }
  }
}
