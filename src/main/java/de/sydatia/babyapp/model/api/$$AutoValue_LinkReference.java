/*
 * Holds an immutable link reference: a version number, a text and a link URL. The constructor
 * checks none of them, so any field may be null, and each one goes through a null-aware comparison
 * in equals and contributes 0 to hashCode when null.
 */
package de.sydatia.babyapp.model.api;

abstract class $$AutoValue_LinkReference extends de.sydatia.babyapp.model.api.LinkReference {

  /**
   * A boxed Integer, so it can hold null, and equals compares it with Integer.equals rather than
   * ==.
   */
  private final Integer version;
  private final String text;
  private final String linkUrl;

  $$AutoValue_LinkReference(
      Integer version,
      String text,
      String linkUrl) {
    this.version = version;
    this.text = text;
    this.linkUrl = linkUrl;
  }

  @Override
  public Integer version() {
    return version;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public String linkUrl() {
    return linkUrl;
  }

  @Override
  public String toString() {
    return "LinkReference{"
        + "version=" + version + ", "
        + "text=" + text + ", "
        + "linkUrl=" + linkUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof de.sydatia.babyapp.model.api.LinkReference) {
      de.sydatia.babyapp.model.api.LinkReference that = (de.sydatia.babyapp.model.api.LinkReference) o;
      return ((this.version == null) ? (that.version() == null) : this.version.equals(that.version()))
           && ((this.text == null) ? (that.text() == null) : this.text.equals(that.text()))
           && ((this.linkUrl == null) ? (that.linkUrl() == null) : this.linkUrl.equals(that.linkUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For version 1 with null text and link URL, the first step gives 1000003^1 = 1000002. The
    // next two steps only multiply by 1000003, with wrapping, and XOR in 0.
    int h = 1;
    h *= 1000003;
    h ^= (version == null) ? 0 : this.version.hashCode();
    h *= 1000003;
    h ^= (text == null) ? 0 : this.text.hashCode();
    h *= 1000003;
    h ^= (linkUrl == null) ? 0 : this.linkUrl.hashCode();
    return h;
  }

}
