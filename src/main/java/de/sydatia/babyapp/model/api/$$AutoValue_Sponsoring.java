/*
 * Holds immutable sponsoring settings: a sticky-banner flag and required button, splash and e-card
 * parts, each a nested Sponsoring type. The constructor rejects a null button, splash or eCard, so
 * equals and hashCode can call methods on all three without null checks.
 */
package de.sydatia.babyapp.model.api;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Sponsoring extends Sponsoring {

  private final boolean stickyBanner;
  private final Sponsoring.Button button;
  private final Sponsoring.Splash splash;
  private final Sponsoring.ECard eCard;

  $$AutoValue_Sponsoring(
      boolean stickyBanner,
      Sponsoring.Button button,
      Sponsoring.Splash splash,
      Sponsoring.ECard eCard) {
    this.stickyBanner = stickyBanner;
    if (button == null) {
      throw new NullPointerException("Null button");
    }
    this.button = button;
    if (splash == null) {
      throw new NullPointerException("Null splash");
    }
    this.splash = splash;
    if (eCard == null) {
      throw new NullPointerException("Null eCard");
    }
    this.eCard = eCard;
  }

  @Override
  public boolean stickyBanner() {
    return stickyBanner;
  }

  @Override
  public Sponsoring.Button button() {
    return button;
  }

  @Override
  public Sponsoring.Splash splash() {
    return splash;
  }

  /**
   * Declares the JSON name "ecard" for this property, which lacks the capital C of the Java name.
   */
  @SerializedName("ecard")
  @Override
  public Sponsoring.ECard eCard() {
    return eCard;
  }

  @Override
  public String toString() {
    return "Sponsoring{"
        + "stickyBanner=" + stickyBanner + ", "
        + "button=" + button + ", "
        + "splash=" + splash + ", "
        + "eCard=" + eCard
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Sponsoring) {
      Sponsoring that = (Sponsoring) o;
      // The flag compares with ==, and the three parts with their own equals.
      return (this.stickyBanner == that.stickyBanner())
           && (this.button.equals(that.button()))
           && (this.splash.equals(that.splash()))
           && (this.eCard.equals(that.eCard()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Booleans hash as 1231 for true and 1237 for false, the same values Boolean.hashCode uses, so
    // with a sticky banner h becomes 1000003^1231 = 1001100 after this step.
    h ^= this.stickyBanner ? 1231 : 1237;
    h *= 1000003;
    h ^= this.button.hashCode();
    h *= 1000003;
    h ^= this.splash.hashCode();
    h *= 1000003;
    h ^= this.eCard.hashCode();
    return h;
  }

}
