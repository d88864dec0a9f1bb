/*
 * Reads and writes BabyStream as a JSON object with "lifeMonths" and "dates", handing each value
 * to the adapters for EntriesModule and LinkReference that the constructor looks up once from the
 * Gson instance.
 */
package de.sydatia.babyapp.model.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_BabyStream extends $$AutoValue_BabyStream {
  $AutoValue_BabyStream(
      EntriesModule lifeMonths,
      LinkReference dates) {
    super(lifeMonths, dates);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BabyStream> {
    private final TypeAdapter<EntriesModule> lifeMonthsAdapter;
    private final TypeAdapter<LinkReference> datesAdapter;

    /**
     * The lookups happen here once, not on each call, so the given Gson must already be able to
     * supply adapters for both nested types.
     */
    public GsonTypeAdapter(Gson gson) {
      lifeMonthsAdapter = gson.getAdapter(EntriesModule.class);
      datesAdapter = gson.getAdapter(LinkReference.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, BabyStream object) throws IOException {
      // Both keys are always written, in this order, even when their value is null.
      jsonWriter.beginObject();
      jsonWriter.name("lifeMonths");
      lifeMonthsAdapter.write(jsonWriter, object.lifeMonths());
      jsonWriter.name("dates");
      datesAdapter.write(jsonWriter, object.dates());
      jsonWriter.endObject();
    }

    @Override
    public BabyStream read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      EntriesModule lifeMonths = null;
      LinkReference dates = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values and unknown keys are skipped, so a missing field ends up null in the built
        // value, and the last of any repeated keys wins.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "lifeMonths": {
            lifeMonths = lifeMonthsAdapter.read(jsonReader);
            break;
          }
          case "dates": {
            dates = datesAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_BabyStream(lifeMonths, dates);
    }
  }
}
