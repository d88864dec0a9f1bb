/*
 * Converts Head values to and from JSON through a Gson TypeAdapter nested in an abstract class
 * whose constructor only forwards the seven property values to its superclass. The adapter looks
 * up one delegate adapter per property once, in its constructor. After that, write emits a JSON
 * object and read rebuilds an AutoValue_Head from one. Property dateString maps to the JSON key
 * "date", and every other key matches its property name.
 */
package de.sydatia.babyapp.model.api.article;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.sydatia.babyapp.db.MilestoneEntry;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Head extends $$AutoValue_Head {
  $AutoValue_Head(
      @Nullable String dateString,
      final int month,
      @Nullable final MilestoneEntry milestoneEntry,
      @Nullable final String dayOfLifeMonth,
      @Nullable final String headline,
      @Nullable final List<Credit> credits,
      final List<Image> images) {
    super(dateString, month, milestoneEntry, dayOfLifeMonth, headline, credits, images);
  }

  /**
   * Holds one delegate adapter per Head property, so each write or read reuses them instead of
   * asking Gson again.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Head> {
    private final TypeAdapter<String> dateStringAdapter;
    private final TypeAdapter<Integer> monthAdapter;
    private final TypeAdapter<MilestoneEntry> milestoneEntryAdapter;
    private final TypeAdapter<String> dayOfLifeMonthAdapter;
    private final TypeAdapter<String> headlineAdapter;
    private final TypeAdapter<List<Credit>> creditsAdapter;
    private final TypeAdapter<List<Image>> imagesAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.dateStringAdapter = gson.getAdapter(String.class);
      this.monthAdapter = gson.getAdapter(Integer.class);
      this.milestoneEntryAdapter = gson.getAdapter(MilestoneEntry.class);
      this.dayOfLifeMonthAdapter = gson.getAdapter(String.class);
      this.headlineAdapter = gson.getAdapter(String.class);
      // The two list properties need anonymous TypeToken subclasses so Gson sees the element types
      // Credit and Image rather than a raw List.
      this.creditsAdapter = gson.getAdapter(new TypeToken<List<Credit>>() {});
      this.imagesAdapter = gson.getAdapter(new TypeToken<List<Image>>() {});
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Head object) throws IOException {
      // Nullable properties are left out of the output when null, while month and images are
      // always written; month is boxed to Integer for its adapter.
      jsonWriter.beginObject();
      if (object.dateString() != null) {
        jsonWriter.name("date");
        dateStringAdapter.write(jsonWriter, (String) object.dateString());
      }
      jsonWriter.name("month");
      monthAdapter.write(jsonWriter, object.month());
      if (object.milestoneEntry() != null) {
        jsonWriter.name("milestoneEntry");
        milestoneEntryAdapter.write(jsonWriter, (MilestoneEntry) object.milestoneEntry());
      }
      if (object.dayOfLifeMonth() != null) {
        jsonWriter.name("dayOfLifeMonth");
        dayOfLifeMonthAdapter.write(jsonWriter, (String) object.dayOfLifeMonth());
      }
      if (object.headline() != null) {
        jsonWriter.name("headline");
        headlineAdapter.write(jsonWriter, (String) object.headline());
      }
      if (object.credits() != null) {
        jsonWriter.name("credits");
        creditsAdapter.write(jsonWriter, (List<Credit>) object.credits());
      }
      jsonWriter.name("images");
      imagesAdapter.write(jsonWriter, (List<Image>) object.images());
      jsonWriter.endObject();
    }

    @Override
    public Head read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();

      // Each local starts at its default, so a key that is absent or JSON null leaves null, or 0
      // for month; for example {"month":null} yields month 0.
      @Nullable String dateString = null;
      int month = 0;
      @Nullable MilestoneEntry milestoneEntry = null;
      @Nullable String dayOfLifeMonth = null;
      @Nullable String headline = null;
      @Nullable List<Credit> credits = null;
      List<Image> images = null;

      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();

        // Explicit nulls are consumed here and never reach a delegate adapter, which also keeps
        // the unboxing of month from ever seeing null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }

        // Keys are matched exactly; a repeated key overwrites the earlier value, and unknown keys
        // such as "foo" are skipped whole, nested objects included.
        switch (_name) {
          case "date":
            dateString = dateStringAdapter.read(jsonReader);
            break;
          case "month":
            month = monthAdapter.read(jsonReader);
            break;
          case "milestoneEntry":
            milestoneEntry = milestoneEntryAdapter.read(jsonReader);
            break;
          case "dayOfLifeMonth":
            dayOfLifeMonth = dayOfLifeMonthAdapter.read(jsonReader);
            break;
          case "headline":
            headline = headlineAdapter.read(jsonReader);
            break;
          case "credits":
            credits = creditsAdapter.read(jsonReader);
            break;
          case "images":
            images = imagesAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Values are passed in the constructor's order: dateString, month, milestoneEntry,
      // dayOfLifeMonth, headline, credits, images.
      return new AutoValue_Head(
          dateString,
          month,
          milestoneEntry,
          dayOfLifeMonth,
          headline,
          credits,
          images);
    }
  }
}
