/*
 * Gson and Parcelable model of the sponsoring settings: a sticky-banner flag and three nested
 * parts. These parts are an ECard logo, a Button with a version, a show flag and optional link and
 * image, and a Splash with a show flag and optional image. Each nested type exposes its own
 * typeAdapter, and the outer adapter can use these adapters to parse the parts.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Sponsoring implements Parcelable {
  public static TypeAdapter<Sponsoring> typeAdapter(Gson gson) {
    return new $AutoValue_Sponsoring.GsonTypeAdapter(gson);
  }

  public abstract boolean stickyBanner();
  /**
   * The JSON key here is ecard in lower case, which does not match the accessor name eCard.
   */
  @SerializedName("ecard")
  public abstract ECard eCard();
  public abstract Button button();
  public abstract Splash splash();

  public static abstract class ECard implements Parcelable {
    public static TypeAdapter<ECard> typeAdapter(Gson gson) {
      return new $AutoValue_Sponsoring_ECard.GsonTypeAdapter(gson);
    }

    /**
     * The logo URL is read from the JSON key src.
     */
    @SerializedName("src")
    public abstract String poweredByLogoUrl();
  }

  /**
   * linkUrl and src may be null; when either is null, the Parcel form writes a 1 marker in place
   * of the string.
   */
  public static abstract class Button implements Parcelable {
    public static TypeAdapter<Button> typeAdapter(Gson gson) {
      return new $AutoValue_Sponsoring_Button.GsonTypeAdapter(gson);
    }

    public abstract int version();
    public abstract boolean show();
    @Nullable public abstract String linkUrl();
    @Nullable public abstract String src();
  }

  /**
   * src is nullable; show is a plain boolean, so it has no null case.
   */
  public static abstract class Splash implements Parcelable {
    public static TypeAdapter<Splash> typeAdapter(Gson gson) {
      return new $AutoValue_Sponsoring_Splash.GsonTypeAdapter(gson);
    }

    public abstract boolean show();
    @Nullable public abstract String src();
  }
}
