/*
 * Holds an immutable guide article: an optional type plus a required headline, image list and link
 * URL. The constructor stores type without a check and throws NullPointerException for the first
 * null among the other three, so only type() can return null. equals and hashCode handle that null
 * type explicitly and treat the other fields as non-null.
 */
package de.sydatia.babyapp.model.api;

import android.support.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_GuideArticle extends GuideArticle {

  private final String type;
  private final String headline;
  private final List<de.sydatia.babyapp.model.api.article.Image> images;
  private final String linkUrl;

  $$AutoValue_GuideArticle(
      @Nullable String type,
      String headline,
      List<de.sydatia.babyapp.model.api.article.Image> images,
      String linkUrl) {
    this.type = type;
    if (headline == null) {
      throw new NullPointerException("Null headline");
    }
    this.headline = headline;
    if (images == null) {
      throw new NullPointerException("Null images");
    }
    this.images = images;
    if (linkUrl == null) {
      throw new NullPointerException("Null linkUrl");
    }
    this.linkUrl = linkUrl;
  }

  @Nullable
  @Override
  public String type() {
    return type;
  }

  @Override
  public String headline() {
    return headline;
  }

  @Override
  public List<de.sydatia.babyapp.model.api.article.Image> images() {
    return images;
  }

  @Override
  public String linkUrl() {
    return linkUrl;
  }

  @Override
  public String toString() {
    return "GuideArticle{"
        + "type=" + type + ", "
        + "headline=" + headline + ", "
        + "images=" + images + ", "
        + "linkUrl=" + linkUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GuideArticle) {
      GuideArticle that = (GuideArticle) o;
      // A null type equals only another null type; otherwise String.equals decides, and only then
      // are the headline, images and link URL compared.
      return ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && (this.headline.equals(that.headline()))
           && (this.images.equals(that.images()))
           && (this.linkUrl.equals(that.linkUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null type contributes 0, so a null type and a type whose hash is 0 give the same partial
    // hash.
    h ^= (type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= this.headline.hashCode();
    h *= 1000003;
    h ^= this.images.hashCode();
    h *= 1000003;
    h ^= this.linkUrl.hashCode();
    return h;
  }

}
