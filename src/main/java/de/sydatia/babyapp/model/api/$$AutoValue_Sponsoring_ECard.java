/*
 * Holds an immutable e-card setting with a single required logo URL, named "src" in JSON. The
 * constructor throws NullPointerException if the URL is null.
 */
package de.sydatia.babyapp.model.api;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Sponsoring_ECard extends Sponsoring.ECard {

  private final String poweredByLogoUrl;

  $$AutoValue_Sponsoring_ECard(
      String poweredByLogoUrl) {
    if (poweredByLogoUrl == null) {
      throw new NullPointerException("Null poweredByLogoUrl");
    }
    this.poweredByLogoUrl = poweredByLogoUrl;
  }

  @SerializedName("src")
  @Override
  public String poweredByLogoUrl() {
    return poweredByLogoUrl;
  }

  @Override
  public String toString() {
    return "ECard{"
        + "poweredByLogoUrl=" + poweredByLogoUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Sponsoring.ECard) {
      Sponsoring.ECard that = (Sponsoring.ECard) o;
      return (this.poweredByLogoUrl.equals(that.poweredByLogoUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // For a URL whose String hash is 97, such as "a", the result is 1000003^97 = 999970.
    h ^= this.poweredByLogoUrl.hashCode();
    return h;
  }

}
