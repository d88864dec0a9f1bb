/*
 * Holds a text element: a required type string and an optional HTML body. Value equality, hashing
 * and toString are built on these two.
 */
package de.sydatia.babyapp.model.api.article;

import android.support.annotation.Nullable;

abstract class $$AutoValue_TextElement extends TextElement {

  private final String type;
  private final String contentHtml;

  $$AutoValue_TextElement(
      String type,
      @Nullable String contentHtml) {
    // Only type is checked here; contentHtml may be null. For example, a bare type "x" with no
    // HTML is valid.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.contentHtml = contentHtml;
  }

  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public String contentHtml() {
    return contentHtml;
  }

  @Override
  public String toString() {
    return "TextElement{"
        + "type=" + type + ", "
        + "contentHtml=" + contentHtml
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TextElement) {
      TextElement that = (TextElement) o;
      // type is compared directly because the constructor guarantees it is not null. contentHtml
      // counts as equal when both sides are null.
      return this.type.equals(that.type())
          && ((this.contentHtml == null) ? (that.contentHtml() == null) : this.contentHtml.equals(that.contentHtml()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    // A null contentHtml contributes 0, so a null body and an empty-string body hash the same
    // here; equals still tells them apart.
    h ^= (contentHtml == null) ? 0 : contentHtml.hashCode();
    return h;
  }

}
