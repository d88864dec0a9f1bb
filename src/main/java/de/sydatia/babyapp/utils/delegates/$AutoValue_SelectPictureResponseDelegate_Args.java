/*
 * Immutable value with an int type and a nullable Uri, for SelectPictureResponseDelegate.Args. It
 * gives value-based equality, hashing and toString, and its subclass adds parceling.
 */
package de.sydatia.babyapp.utils.delegates;

import android.net.Uri;
import android.support.annotation.Nullable;

abstract class $AutoValue_SelectPictureResponseDelegate_Args extends SelectPictureResponseDelegate.Args {

  private final int type;

  private final Uri uri;

  $AutoValue_SelectPictureResponseDelegate_Args(
      int type,
      @Nullable Uri uri) {
    this.type = type;
    this.uri = uri;
  }

  @SelectPictureResponseDelegate.Args.Type
  @Override
  int type() {
    return type;
  }

  @Nullable
  @Override
  Uri uri() {
    return uri;
  }

  @Override
  public String toString() {
    return "Args{"
        + "type=" + type
        + ", uri=" + uri
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality works against any Args implementation through its accessors, and the uri comparison
    // handles null.
    if (o instanceof SelectPictureResponseDelegate.Args) {
      SelectPictureResponseDelegate.Args that = (SelectPictureResponseDelegate.Args) o;
      return (this.type == that.type())
           && (this.uri == null ? that.uri() == null : this.uri.equals(that.uri()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed by multiplying by 1000003 and then xoring the field in. Overflow wraps
    // silently, and a null uri adds 0.
    int h = 1;
    h *= 1000003;
    h ^= this.type;
    h *= 1000003;
    h ^= (uri == null) ? 0 : this.uri.hashCode();
    return h;
  }

}
