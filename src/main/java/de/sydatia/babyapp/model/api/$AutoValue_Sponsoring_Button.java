/*
 * Converts Sponsoring.Button values to and from JSON objects with the keys version, show, linkUrl
 * and src, handing each field to a Gson adapter that GsonTypeAdapter fetches once. The abstract
 * class only forwards its four values to its superclass, and read builds the concrete
 * AutoValue_Sponsoring_Button. Writing always emits version and show but leaves out linkUrl and
 * src when they are null. Reading treats a missing key the same as a JSON null, so output from
 * write reads back with those two fields null again.
 */
package de.sydatia.babyapp.model.api;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Sponsoring_Button extends $$AutoValue_Sponsoring_Button {

  $AutoValue_Sponsoring_Button(
      int version,
      boolean show,
      @Nullable String linkUrl,
      @Nullable String src) {
    super(version, show, linkUrl, src);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Sponsoring.Button> {
    
        private final TypeAdapter<Integer> versionAdapter;
        private final TypeAdapter<Boolean> showAdapter;
        private final TypeAdapter<String> linkUrlAdapter;
        private final TypeAdapter<String> srcAdapter;

    /**
     * The adapters are looked up once here so that every read and write reuses them; linkUrl and
     * src use the same String adapter type.
     */
    public GsonTypeAdapter(Gson gson) {
          this.versionAdapter = gson.getAdapter(Integer.class);
          this.showAdapter = gson.getAdapter(Boolean.class);
          this.linkUrlAdapter = gson.getAdapter(String.class);
          this.srcAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Sponsoring.Button object) throws IOException {
          jsonWriter.beginObject();
          jsonWriter.name("version");
          versionAdapter.write(jsonWriter, object.version());
          jsonWriter.name("show");
          showAdapter.write(jsonWriter, object.show());
          
          if (object.linkUrl() != null) {
          jsonWriter.name("linkUrl");
            linkUrlAdapter.write(jsonWriter, object.linkUrl());
          }
          
          if (object.src() != null) {
          jsonWriter.name("src");
            srcAdapter.write(jsonWriter, object.src());
          }
      jsonWriter.endObject();
    }

    @Override
    public Sponsoring.Button read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // These are the defaults for a missing key or a JSON null: version 0, show false, and no
      // link or source. For example, {"show":true} yields version 0, show true, linkUrl null and
      // src null.
      int version = 0;
          boolean show = false;
          String linkUrl = null;
          String src = null;

      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed before the switch, so the Integer and Boolean adapters never
        // hand null to the int and boolean locals, where unboxing would throw.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
              case "version": {
              version = versionAdapter.read(jsonReader);
              break;
              } 
              case "show": {
              show = showAdapter.read(jsonReader);
              break;
              } 
              case "linkUrl": {
              linkUrl = linkUrlAdapter.read(jsonReader);
              break;
              } 
              case "src": {
              src = srcAdapter.read(jsonReader);
              break;
              } 
              // An unknown key has its whole value consumed, nested objects included, so the
              // reader is left on the next name.
              default: {
          jsonReader.skipValue();
        }
      }
      }
      jsonReader.endObject();
      return new AutoValue_Sponsoring_Button(version, show, linkUrl, src);
    }
  }

}
