/*
 * A Content element holding a list of LinkReference entries, with a factory that gives Gson the
 * matching $AutoValue_TeaserListElement adapter for type and entries.
 */
package de.sydatia.babyapp.model.api.article;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import de.sydatia.babyapp.model.api.LinkReference;

import java.util.List;

public abstract class TeaserListElement extends Content implements Parcelable {

  public abstract List<LinkReference> entries();

  public static TypeAdapter<TeaserListElement> typeAdapter(Gson gson) {
    return new $AutoValue_TeaserListElement.GsonTypeAdapter(gson);
  }
}
