/*
 * Holds an immutable splash setting: a show flag and an optional image source. Neither is checked,
 * and equals and hashCode handle a null src by comparing it null-aware or hashing it as 0.
 */
package de.sydatia.babyapp.model.api;

import android.support.annotation.Nullable;

abstract class $$AutoValue_Sponsoring_Splash extends Sponsoring.Splash {

  private final boolean show;
  private final String src;

  $$AutoValue_Sponsoring_Splash(
      boolean show,
      @Nullable String src) {
    this.show = show;
    this.src = src;
  }

  @Override
  public boolean show() {
    return show;
  }

  @Nullable
  @Override
  public String src() {
    return src;
  }

  @Override
  public String toString() {
    return "Splash{"
        + "show=" + show + ", "
        + "src=" + src
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Sponsoring.Splash) {
      Sponsoring.Splash that = (Sponsoring.Splash) o;
      return (this.show == that.show())
           && ((this.src == null) ? (that.src() == null) : this.src.equals(that.src()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // True adds 1231 and false adds 1237. With show true and src null, the hash is 1001100 *
    // 1000003, wrapped to int.
    h ^= this.show ? 1231 : 1237;
    h *= 1000003;
    h ^= (src == null) ? 0 : this.src.hashCode();
    return h;
  }

}
