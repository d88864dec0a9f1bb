/*
 * Immutable value holder for WebViewFragment.Args in which both url and htmlString are required,
 * with field-by-field equality, hashing and toString.
 */
package de.sydatia.babyapp.ui;

abstract class $AutoValue_WebViewFragment_Args extends WebViewFragment.Args {

  private final String url;

  private final String htmlString;

  $AutoValue_WebViewFragment_Args(
      String url,
      String htmlString) {
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    // Unlike WebViewActivity.Args, htmlString is mandatory here, and null fails construction with
    // a NullPointerException.
    if (htmlString == null) {
      throw new NullPointerException("Null htmlString");
    }
    this.htmlString = htmlString;
  }

  @Override
  String url() {
    return url;
  }

  @Override
  String htmlString() {
    return htmlString;
  }

  @Override
  public String toString() {
    return "Args{"
        + "url=" + url + ", "
        + "htmlString=" + htmlString
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WebViewFragment.Args) {
      WebViewFragment.Args that = (WebViewFragment.Args) o;
      // Both fields are known to be non-null, so equals is called directly without null checks;
      // any WebViewFragment.Args can compare equal.
      return (this.url.equals(that.url()))
           && (this.htmlString.equals(that.htmlString()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= url.hashCode();
    h *= 1000003;
    h ^= htmlString.hashCode();
    return h;
  }

}
