/*
 * Converts Sponsoring.ECard values to and from a JSON object with one key, mapping the JSON key
 * src to the poweredByLogoUrl property in both directions. Both read and write walk a single
 * object, and read skips unknown keys and null values.
 */
package de.sydatia.babyapp.model.api;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Sponsoring_ECard extends $$AutoValue_Sponsoring_ECard {

  $AutoValue_Sponsoring_ECard(
      @NonNull String poweredByLogoUrl) {
    super(poweredByLogoUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Sponsoring.ECard> {
    
        private final TypeAdapter<String> poweredByLogoUrlAdapter;

    public GsonTypeAdapter(Gson gson) {
          this.poweredByLogoUrlAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Sponsoring.ECard object) throws IOException {
          jsonWriter.beginObject();
          // The property goes out under the key src rather than under its own name, which is the
          // key that read looks for.
          jsonWriter.name("src");
          poweredByLogoUrlAdapter.write(jsonWriter, object.poweredByLogoUrl());
      jsonWriter.endObject();
    }

    @Override
    public Sponsoring.ECard read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
          // This stays null when the object has no src key or when its value is JSON null.
          String poweredByLogoUrl = null;

      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
              case "src": {
              poweredByLogoUrl = poweredByLogoUrlAdapter.read(jsonReader);
              break;
              } 
              // Any other key has its value skipped whole, so the loop stays aligned on names.
              default: {
          jsonReader.skipValue();
        }
      }
      }
      jsonReader.endObject();
      return new AutoValue_Sponsoring_ECard(poweredByLogoUrl);
    }
  }

}
