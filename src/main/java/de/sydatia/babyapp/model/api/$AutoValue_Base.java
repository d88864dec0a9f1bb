/*
 * Serializes Base, which combines a baby stream, a milestones string, a guide module, a sponsoring
 * block and an optional load behavior, as one JSON object. Each field goes through its own adapter
 * taken from the Gson instance, so nested objects are parsed by the adapters for BabyStream,
 * EntriesModule and Sponsoring. Reading accepts any key order and skips keys it does not know.
 */
package de.sydatia.babyapp.model.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.sydatia.babyapp.api.BabyAppApi;

import java.io.IOException;

abstract class $AutoValue_Base extends $$AutoValue_Base {
  $AutoValue_Base(
      BabyStream babyStream,
      String milestones,
      EntriesModule guide,
      Sponsoring sponsoring,
      BabyAppApi.ApiBehavior loadFromBehavior) {
    super(babyStream, milestones, guide, sponsoring, loadFromBehavior);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Base> {
    private final TypeAdapter<BabyStream> babyStreamAdapter;
    /**
     * Here milestones is a plain string, read and written by Gson's string adapter rather than
     * parsed as a nested object.
     */
    private final TypeAdapter<String> milestonesAdapter;
    private final TypeAdapter<EntriesModule> guideAdapter;
    private final TypeAdapter<Sponsoring> sponsoringAdapter;
    private final TypeAdapter<BabyAppApi.ApiBehavior> loadFromBehaviorAdapter;

    public GsonTypeAdapter(Gson gson) {
      babyStreamAdapter = gson.getAdapter(BabyStream.class);
      milestonesAdapter = gson.getAdapter(String.class);
      guideAdapter = gson.getAdapter(EntriesModule.class);
      sponsoringAdapter = gson.getAdapter(Sponsoring.class);
      loadFromBehaviorAdapter = gson.getAdapter(BabyAppApi.ApiBehavior.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Base object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("babyStream");
      babyStreamAdapter.write(jsonWriter, object.babyStream());
      jsonWriter.name("milestones");
      milestonesAdapter.write(jsonWriter, object.milestones());
      jsonWriter.name("guide");
      guideAdapter.write(jsonWriter, object.guide());
      jsonWriter.name("sponsoring");
      sponsoringAdapter.write(jsonWriter, object.sponsoring());
      // Only loadFromBehavior is left out of the output when null; the other four keys are always
      // present, nulls included.
      if (object.loadFromBehavior() != null) {
        jsonWriter.name("loadFromBehavior");
        loadFromBehaviorAdapter.write(jsonWriter, object.loadFromBehavior());
      }
      jsonWriter.endObject();
    }

    @Override
    public Base read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      BabyStream babyStream = null;
      String milestones = null;
      EntriesModule guide = null;
      Sponsoring sponsoring = null;
      BabyAppApi.ApiBehavior loadFromBehavior = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit JSON nulls keep the initial null, for example {"guide": null, "foo": 3} yields
        // a Base with a null guide and ignores "foo" entirely.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "babyStream": {
            babyStream = babyStreamAdapter.read(jsonReader);
            break;
          }
          case "milestones": {
            milestones = milestonesAdapter.read(jsonReader);
            break;
          }
          case "guide": {
            guide = guideAdapter.read(jsonReader);
            break;
          }
          case "sponsoring": {
            sponsoring = sponsoringAdapter.read(jsonReader);
            break;
          }
          case "loadFromBehavior": {
            loadFromBehavior = loadFromBehaviorAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consuming the closing brace leaves the reader after this object, so an enclosing reader
      // can go on with its next key.
      jsonReader.endObject();
      return new AutoValue_Base(babyStream, milestones, guide, sponsoring, loadFromBehavior);
    }
  }
}
