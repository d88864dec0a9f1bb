/*
 * Serializes Milestone as a JSON object holding a title, a milestone string and a list of linked
 * LinkReference entries. The list is stored under "linkedContent" in JSON but exposed as
 * linkedArticlesLinks, so the key and the property name differ in both directions. Each field goes
 * through an adapter resolved once from the Gson instance.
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

abstract class $AutoValue_Milestone extends $$AutoValue_Milestone {
  $AutoValue_Milestone(
      String title,
      String milestone,
      List<LinkReference> linkedArticlesLinks) {
    super(title, milestone, linkedArticlesLinks);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Milestone> {
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> milestoneAdapter;
    private final TypeAdapter<List<LinkReference>> linkedArticlesLinksAdapter;

    public GsonTypeAdapter(Gson gson) {
      titleAdapter = gson.getAdapter(String.class);
      milestoneAdapter = gson.getAdapter(String.class);
      // The TypeToken keeps the element type, so each linked entry is parsed by the LinkReference
      // adapter, which accepts entries with missing fields.
      linkedArticlesLinksAdapter = gson.getAdapter(new TypeToken<List<LinkReference>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, Milestone object) throws IOException {
      jsonWriter.beginObject();
      // All three keys are written on every call, in this order, nulls included.
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("milestone");
      milestoneAdapter.write(jsonWriter, object.milestone());
      jsonWriter.name("linkedContent");
      linkedArticlesLinksAdapter.write(jsonWriter, object.linkedArticlesLinks());
      jsonWriter.endObject();
    }

    @Override
    public Milestone read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String title = null;
      String milestone = null;
      List<LinkReference> linkedArticlesLinks = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // For example {"title":"T","linkedContent":null} yields title "T" with a null list, not an
        // empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "milestone": {
            milestone = milestoneAdapter.read(jsonReader);
            break;
          }
          // Only "linkedContent" fills linkedArticlesLinks; a key named "linkedArticlesLinks" is
          // skipped like any other unknown key.
          case "linkedContent": {
            linkedArticlesLinks = linkedArticlesLinksAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Milestone(title, milestone, linkedArticlesLinks);
    }
  }
}
