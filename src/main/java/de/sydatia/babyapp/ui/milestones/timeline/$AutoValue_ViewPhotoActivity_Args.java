/*
 * Immutable holder for the image URL handed to ViewPhotoActivity. The constructor rejects null,
 * and equals and hashCode depend only on the URL, comparing against any ViewPhotoActivity.Args.
 */
package de.sydatia.babyapp.ui.milestones.timeline;

abstract class $AutoValue_ViewPhotoActivity_Args extends ViewPhotoActivity.Args {

  private final String imageUrl;

  $AutoValue_ViewPhotoActivity_Args(
      String imageUrl) {
    if (imageUrl == null) {
      throw new NullPointerException("Null imageUrl");
    }
    this.imageUrl = imageUrl;
  }

  @Override
  String imageUrl() {
    return imageUrl;
  }

  @Override
  public String toString() {
    return "Args{"
        + "imageUrl=" + imageUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewPhotoActivity.Args) {
      ViewPhotoActivity.Args that = (ViewPhotoActivity.Args) o;
      return (this.imageUrl.equals(that.imageUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // With one field the hash is (1 * 1000003) XOR imageUrl.hashCode().
    h *= 1000003;
    h ^= this.imageUrl.hashCode();
    return h;
  }

}
