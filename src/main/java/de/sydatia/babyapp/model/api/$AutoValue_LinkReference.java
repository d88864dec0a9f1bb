/*
 * Reads and writes LinkReference, a version number with a text and a link URL, as a JSON object.
 * Writing omits each field that is null, so a reference holding only a link becomes {"linkUrl":
 * ...}. Reading fills whatever keys it finds and leaves the rest null.
 */
package de.sydatia.babyapp.model.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_LinkReference extends $$AutoValue_LinkReference {
  $AutoValue_LinkReference(
      Integer version,
      String text,
      String linkUrl) {
    super(version, text, linkUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LinkReference> {
    private final TypeAdapter<Integer> versionAdapter;
    private final TypeAdapter<String> textAdapter;
    private final TypeAdapter<String> linkUrlAdapter;

    public GsonTypeAdapter(Gson gson) {
      // Version is a boxed Integer, so a missing or null version stays null instead of turning
      // into 0.
      versionAdapter = gson.getAdapter(Integer.class);
      textAdapter = gson.getAdapter(String.class);
      linkUrlAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, LinkReference object) throws IOException {
      jsonWriter.beginObject();
      // Each key is guarded on its own; with all three fields null the output is the empty object
      // {}.
      if (object.version() != null) {
        jsonWriter.name("version");
        versionAdapter.write(jsonWriter, object.version());
      }
      if (object.text() != null) {
        jsonWriter.name("text");
        textAdapter.write(jsonWriter, object.text());
      }
      if (object.linkUrl() != null) {
        jsonWriter.name("linkUrl");
        linkUrlAdapter.write(jsonWriter, object.linkUrl());
      }
      jsonWriter.endObject();
    }

    @Override
    public LinkReference read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      Integer version = null;
      String text = null;
      String linkUrl = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "version": {
            // A value that is not an integer, such as 1.5, makes Gson's Integer adapter throw,
            // which aborts reading this whole object.
            version = versionAdapter.read(jsonReader);
            break;
          }
          case "text": {
            text = textAdapter.read(jsonReader);
            break;
          }
          case "linkUrl": {
            linkUrl = linkUrlAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_LinkReference(version, text, linkUrl);
    }
  }
}
