/*
 * Holds an immutable sponsoring button: a version number, a show flag, an optional link URL and an
 * optional image source. The constructor checks no argument, so linkUrl and src may be null, while
 * version and show are primitives and always have a value. equals and hashCode treat the two
 * strings as nullable.
 */
package de.sydatia.babyapp.model.api;

import android.support.annotation.Nullable;

abstract class $$AutoValue_Sponsoring_Button extends Sponsoring.Button {

  private final int version;
  private final boolean show;
  private final String linkUrl;
  private final String src;

  $$AutoValue_Sponsoring_Button(
      int version,
      boolean show,
      @Nullable String linkUrl,
      @Nullable String src) {
    this.version = version;
    this.show = show;
    this.linkUrl = linkUrl;
    this.src = src;
  }

  @Override
  public int version() {
    return version;
  }

  @Override
  public boolean show() {
    return show;
  }

  @Nullable
  @Override
  public String linkUrl() {
    return linkUrl;
  }

  @Nullable
  @Override
  public String src() {
    return src;
  }

  @Override
  public String toString() {
    return "Button{"
        + "version=" + version + ", "
        + "show=" + show + ", "
        + "linkUrl=" + linkUrl + ", "
        + "src=" + src
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Sponsoring.Button) {
      Sponsoring.Button that = (Sponsoring.Button) o;
      // Primitives compare with ==, and the strings with null-aware equals.
      return (this.version == that.version())
           && (this.show == that.show())
           && ((this.linkUrl == null) ? (that.linkUrl() == null) : this.linkUrl.equals(that.linkUrl()))
           && ((this.src == null) ? (that.src() == null) : this.src.equals(that.src()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The int version is XORed in unchanged, so version 0 leaves h at 1000003 before the next
    // multiplication.
    h ^= this.version;
    h *= 1000003;
    h ^= this.show ? 1231 : 1237;
    h *= 1000003;
    h ^= (linkUrl == null) ? 0 : this.linkUrl.hashCode();
    h *= 1000003;
    h ^= (src == null) ? 0 : this.src.hashCode();
    return h;
  }

}
