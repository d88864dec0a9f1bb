/*
 * Holds the single url argument of GuideArticleViewActivity.Args as an immutable value that is
 * never null. Equality and hash depend only on that url string, so two Args with equal urls are
 * interchangeable.
 */
package de.sydatia.babyapp.ui.guide.content;

@SuppressWarnings("all")
abstract class $AutoValue_GuideArticleViewActivity_Args extends GuideArticleViewActivity.Args {

  private final String url;

  $AutoValue_GuideArticleViewActivity_Args(
      String url) {
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  @Override
  String url() {
    return url;
  }

  @Override
  public String toString() {
    return "Args{"
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any Args subclass through url(), not only with this class.
    if (o instanceof GuideArticleViewActivity.Args) {
      GuideArticleViewActivity.Args that = (GuideArticleViewActivity.Args) o;
      return (this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= url.hashCode();
    return h$;
  }

}
