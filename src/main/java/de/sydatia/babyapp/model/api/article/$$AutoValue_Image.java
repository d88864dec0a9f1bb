/*
 * Holds an image's optional src URL and gives it value equality, hashing and toString.
 */
package de.sydatia.babyapp.model.api.article;

import android.support.annotation.Nullable;

abstract class $$AutoValue_Image extends Image {

  private final String src;

  $$AutoValue_Image(
      @Nullable String src) {
    this.src = src;
  }

  @Nullable
  @Override
  public String src() {
    return src;
  }

  @Override
  public String toString() {
    return "Image{"
        + "src=" + src
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Image) {
      Image that = (Image) o;
      // Two images with null src are equal, and both hash to 1000003.
      return ((this.src == null) ? (that.src() == null) : this.src.equals(that.src()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (src == null) ? 0 : src.hashCode();
    return h;
  }

}
