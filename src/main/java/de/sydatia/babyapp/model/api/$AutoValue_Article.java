/*
 * Converts Article values to and from a JSON object with the keys "module", "head" and "content",
 * each passed to a Gson adapter that the nested GsonTypeAdapter fetches once when it is built.
 * Writing emits the fields in a fixed order, while reading accepts keys in any order and builds
 * the value only after the closing brace.
 */
package de.sydatia.babyapp.model.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.sydatia.babyapp.model.api.article.Head;

import java.io.IOException;
import java.util.List;
import java.util.Map;

abstract class $AutoValue_Article extends $$AutoValue_Article {
  $AutoValue_Article(
      Article.Module module, Head head, List<Map<String, Object>> rawContent) {
    super(module, head, rawContent);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Article> {
    private final TypeAdapter<Article.Module> moduleAdapter;
    private final TypeAdapter<Head> headAdapter;
    private final TypeAdapter<List<Map<String, Object>>> rawContentAdapter;

    public GsonTypeAdapter(Gson gson) {
      moduleAdapter = gson.getAdapter(Article.Module.class);
      headAdapter = gson.getAdapter(Head.class);
      // The anonymous TypeToken subclass keeps the generic element types, so Gson supplies an
      // adapter for a list of string-keyed maps rather than for a raw List.
      rawContentAdapter = gson.getAdapter(new TypeToken<List<Map<String, Object>>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, Article object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("module");
      moduleAdapter.write(jsonWriter, object.module());
      jsonWriter.name("head");
      headAdapter.write(jsonWriter, object.head());
      // Content is the only optional key on output; a null module or head is still handed to its
      // adapter under its key.
      if (object.rawContent() != null) {
        jsonWriter.name("content");
        rawContentAdapter.write(jsonWriter, object.rawContent());
      }
      jsonWriter.endObject();
    }

    @Override
    public Article read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      Article.Module module = null;
      Head head = null;
      List<Map<String, Object>> rawContent = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null leaves the field null, so {"content": null} reads the same as a missing
        // "content"; if a key repeats, the later value overwrites the earlier one.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "module": {
            module = moduleAdapter.read(jsonReader);
            break;
          }
          case "head": {
            head = headAdapter.read(jsonReader);
            break;
          }
          case "content": {
            rawContent = rawContentAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Any field that was absent, null or only under an unknown key reaches this constructor as
      // null.
      return new AutoValue_Article(module, head, rawContent);
    }
  }
}
