/*
 * Converts Sponsoring.Splash values to and from JSON objects that hold a show flag and an optional
 * src string, using one Gson adapter per field held by GsonTypeAdapter. write always emits show
 * and emits src only when it is non-null. read starts from show false and src null, overwrites
 * them from matching keys and builds AutoValue_Sponsoring_Splash.
 */
package de.sydatia.babyapp.model.api;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Sponsoring_Splash extends $$AutoValue_Sponsoring_Splash {

  $AutoValue_Sponsoring_Splash(
      boolean show,
      @Nullable String src) {
    super(show, src);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Sponsoring.Splash> {
    
        private final TypeAdapter<Boolean> showAdapter;
        private final TypeAdapter<String> srcAdapter;

    public GsonTypeAdapter(Gson gson) {
          this.showAdapter = gson.getAdapter(Boolean.class);
          this.srcAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Sponsoring.Splash object) throws IOException {
          jsonWriter.beginObject();
          jsonWriter.name("show");
          showAdapter.write(jsonWriter, object.show());
          
          // A null src is left out rather than written as JSON null; read handles a missing key
          // and a null in the same way.
          if (object.src() != null) {
          jsonWriter.name("src");
            srcAdapter.write(jsonWriter, object.src());
          }
      jsonWriter.endObject();
    }

    @Override
    public Sponsoring.Splash read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      boolean show = false;
          String src = null;

      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls here stops the Boolean adapter from returning null into the primitive
        // show, which unboxing would reject, so the default false stays.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
              case "show": {
              show = showAdapter.read(jsonReader);
              break;
              } 
              case "src": {
              src = srcAdapter.read(jsonReader);
              break;
              } 
              default: {
          jsonReader.skipValue();
        }
      }
      }
      jsonReader.endObject();
      return new AutoValue_Sponsoring_Splash(show, src);
    }
  }

}
