/*
 * Converts GuideArticle to and from JSON with the keys "type", "headline", "images" and "linkUrl",
 * using Gson's string adapter for three of them and a list-of-Image adapter for the images. The
 * adapters are resolved once in the constructor and shared by every later read and write.
 */
package de.sydatia.babyapp.model.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.sydatia.babyapp.model.api.article.Image;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_GuideArticle extends $$AutoValue_GuideArticle {
  $AutoValue_GuideArticle(
      String type,
      String headline,
      List<Image> images,
      String linkUrl) {
    super(type, headline, images, linkUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GuideArticle> {
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<String> headlineAdapter;
    private final TypeAdapter<List<Image>> imagesAdapter;
    private final TypeAdapter<String> linkUrlAdapter;

    public GsonTypeAdapter(Gson gson) {
      typeAdapter = gson.getAdapter(String.class);
      headlineAdapter = gson.getAdapter(String.class);
      // The TypeToken preserves Image as the element type, so each list element is parsed by the
      // adapter Gson supplies for Image.
      imagesAdapter = gson.getAdapter(new TypeToken<List<Image>>() {});
      linkUrlAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, GuideArticle object) throws IOException {
      jsonWriter.beginObject();
      // Type is the only optional key on output; headline, images and linkUrl are written even
      // when null.
      if (object.type() != null) {
        jsonWriter.name("type");
        typeAdapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("headline");
      headlineAdapter.write(jsonWriter, object.headline());
      jsonWriter.name("images");
      imagesAdapter.write(jsonWriter, object.images());
      jsonWriter.name("linkUrl");
      linkUrlAdapter.write(jsonWriter, object.linkUrl());
      jsonWriter.endObject();
    }

    @Override
    public GuideArticle read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String type = null;
      String headline = null;
      List<Image> images = null;
      String linkUrl = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // For example {"headline":"Hi","images":null,"x":[]} gives headline "Hi" and null images,
        // while "x" is skipped without its contents being parsed.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "type": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          case "headline": {
            headline = headlineAdapter.read(jsonReader);
            break;
          }
          case "images": {
            images = imagesAdapter.read(jsonReader);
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
      // Type may be null here, and write then leaves that key out.
      return new AutoValue_GuideArticle(type, headline, images, linkUrl);
    }
  }
}
