/*
 * Immutable value for SelectPictureResponseDelegate.Params: a crop flag, an aspect ratio given as
 * aspectX and aspectY, and a maximum width and height. The constructor stores the five values, and
 * the accessors return them unchanged. Equality, hashing and toString cover all five fields, so
 * two instances with matching values are interchangeable as keys. Its subclass adds the Parcelable
 * support.
 */
package de.sydatia.babyapp.utils.delegates;

abstract class $AutoValue_SelectPictureResponseDelegate_Params extends SelectPictureResponseDelegate.Params {

  private final boolean crop;

  private final int aspectX;

  private final int aspectY;

  private final int maxWidth;

  private final int maxHeight;

  $AutoValue_SelectPictureResponseDelegate_Params(
      boolean crop,
      int aspectX,
      int aspectY,
      int maxWidth,
      int maxHeight) {
    this.crop = crop;
    this.aspectX = aspectX;
    this.aspectY = aspectY;
    this.maxWidth = maxWidth;
    this.maxHeight = maxHeight;
  }

  @Override
  boolean crop() {
    return crop;
  }

  @Override
  int aspectX() {
    return aspectX;
  }

  @Override
  int aspectY() {
    return aspectY;
  }

  @Override
  int maxWidth() {
    return maxWidth;
  }

  @Override
  int maxHeight() {
    return maxHeight;
  }

  @Override
  public String toString() {
    return "Params{"
        + "crop=" + crop
        + ", aspectX=" + aspectX
        + ", aspectY=" + aspectY
        + ", maxWidth=" + maxWidth
        + ", maxHeight=" + maxHeight
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Params implementation can compare equal, because the comparison uses its accessors and
    // not its class.
    if (o instanceof SelectPictureResponseDelegate.Params) {
      SelectPictureResponseDelegate.Params that = (SelectPictureResponseDelegate.Params) o;
      return (this.crop == that.crop())
           && (this.aspectX == that.aspectX())
           && (this.aspectY == that.aspectY())
           && (this.maxWidth == that.maxWidth())
           && (this.maxHeight == that.maxHeight());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The crop flag hashes as 1231 or 1237, the same values as Boolean.hashCode.
    h ^= this.crop ? 1231 : 1237;
    h *= 1000003;
    h ^= this.aspectX;
    h *= 1000003;
    h ^= this.aspectY;
    h *= 1000003;
    h ^= this.maxWidth;
    h *= 1000003;
    h ^= this.maxHeight;
    return h;
  }

}
