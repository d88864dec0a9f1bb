/*
 * Immutable value holder for WebViewActivity.Args with a required url and an optional htmlString;
 * equality, hashing and toString cover both fields and treat a null htmlString as a distinct
 * value.
 */
package de.sydatia.babyapp.ui;

import android.support.annotation.Nullable;

abstract class $AutoValue_WebViewActivity_Args extends WebViewActivity.Args {

  private final String url;

  private final String htmlString;

  $AutoValue_WebViewActivity_Args(
      String url,
      @Nullable String htmlString) {
    // Only url is checked; a null htmlString is allowed and stored as it is.
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    this.htmlString = htmlString;
  }

  @Override
  String url() {
    return url;
  }

  @Nullable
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
    if (o instanceof WebViewActivity.Args) {
      WebViewActivity.Args that = (WebViewActivity.Args) o;
      return (this.url.equals(that.url()))
           && ((this.htmlString == null) ? (that.htmlString() == null) : this.htmlString.equals(that.htmlString()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in order as ((1000003 ^ urlHash) * 1000003) ^ htmlHash, with int overflow
    // wrapping; a null htmlString adds 0.
    int h = 1;
    h *= 1000003;
    h ^= url.hashCode();
    h *= 1000003;
    h ^= (htmlString == null) ? 0 : htmlString.hashCode();
    return h;
  }

}
