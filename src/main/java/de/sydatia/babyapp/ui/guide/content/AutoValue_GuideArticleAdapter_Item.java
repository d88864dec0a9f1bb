/*
 * Immutable adapter row pairing a required Type with an optional payload. AD rows carry a null
 * payload and ARTICLE rows carry a GuideArticle. Equality and hash cover both fields.
 */
package de.sydatia.babyapp.ui.guide.content;

import android.support.annotation.Nullable;

@SuppressWarnings("all")
final class AutoValue_GuideArticleAdapter_Item extends GuideArticleAdapter.Item {

  private final GuideArticleAdapter.Item.Type type;
  private final Object item;

  AutoValue_GuideArticleAdapter_Item(
      GuideArticleAdapter.Item.Type type,
      @Nullable Object item) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.item = item;
  }

  @Override
  GuideArticleAdapter.Item.Type type() {
    return type;
  }

  @Nullable
  @Override
  Object item() {
    return item;
  }

  @Override
  public String toString() {
    return "Item{"
        + "type=" + type + ", "
        + "item=" + item
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GuideArticleAdapter.Item) {
      GuideArticleAdapter.Item that = (GuideArticleAdapter.Item) o;
      // Two null payloads count as equal, so any two AD rows compare equal.
      return (this.type.equals(that.type()))
           && ((this.item == null) ? (that.item() == null) : this.item.equals(that.item()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    // A null payload adds 0 here, so for an AD row the hash depends only on the type. For example,
    // the result is (1000003 ^ AD.hashCode()) * 1000003.
    h$ ^= (item == null) ? 0 : item.hashCode();
    return h$;
  }

}
