/*
 * Converts Sponsoring, a sticky-banner flag plus button, splash and e-card parts, to and from a
 * JSON object. The three parts go to adapters for the nested Sponsoring types, while the flag goes
 * through Gson's Boolean adapter. The e-card part uses the lowercase key "ecard" in both
 * directions.
 */
package de.sydatia.babyapp.model.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Sponsoring extends $$AutoValue_Sponsoring {
  $AutoValue_Sponsoring(
      boolean stickyBanner,
      Sponsoring.Button button,
      Sponsoring.Splash splash,
      Sponsoring.ECard eCard) {
    super(stickyBanner, button, splash, eCard);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Sponsoring> {
    private final TypeAdapter<Boolean> stickyBannerAdapter;
    private final TypeAdapter<Sponsoring.Button> buttonAdapter;
    private final TypeAdapter<Sponsoring.Splash> splashAdapter;
    private final TypeAdapter<Sponsoring.ECard> eCardAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The adapter works on boxed Boolean while the stored flag is a primitive, so values are
      // boxed when written and unboxed when read.
      stickyBannerAdapter = gson.getAdapter(Boolean.class);
      buttonAdapter = gson.getAdapter(Sponsoring.Button.class);
      splashAdapter = gson.getAdapter(Sponsoring.Splash.class);
      eCardAdapter = gson.getAdapter(Sponsoring.ECard.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Sponsoring object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("stickyBanner");
      stickyBannerAdapter.write(jsonWriter, object.stickyBanner());
      jsonWriter.name("button");
      buttonAdapter.write(jsonWriter, object.button());
      jsonWriter.name("splash");
      splashAdapter.write(jsonWriter, object.splash());
      jsonWriter.name("ecard");
      eCardAdapter.write(jsonWriter, object.eCard());
      jsonWriter.endObject();
    }

    @Override
    public Sponsoring read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // The flag starts false, so a missing "stickyBanner" and one set to JSON null both read as
      // false, for example {"button":{}} gives stickyBanner false.
      boolean stickyBanner = false;
      Sponsoring.Button button = null;
      Sponsoring.Splash splash = null;
      Sponsoring.ECard eCard = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "stickyBanner": {
            // Assigning the adapter's Boolean result to the primitive unboxes it; a JSON null
            // never reaches this line because the check above skips it.
            stickyBanner = stickyBannerAdapter.read(jsonReader);
            break;
          }
          case "button": {
            button = buttonAdapter.read(jsonReader);
            break;
          }
          case "splash": {
            splash = splashAdapter.read(jsonReader);
            break;
          }
          // The input key "ecard" matches the one write uses; a key spelled "eCard" is skipped as
          // unknown.
          case "ecard": {
            eCard = eCardAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Sponsoring(stickyBanner, button, splash, eCard);
    }
  }
}
