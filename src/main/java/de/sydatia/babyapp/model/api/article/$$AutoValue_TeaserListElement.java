/*
 * Holds a teaser list element: a type string and a list of link references. Both are required, and
 * value equality, hashing and toString are built on them.
 */
package de.sydatia.babyapp.model.api.article;

import de.sydatia.babyapp.model.api.LinkReference;

import java.util.List;

abstract class $$AutoValue_TeaserListElement extends TeaserListElement {

  private final String type;
  private final List<LinkReference> entries;

  $$AutoValue_TeaserListElement(
      String type,
      List<LinkReference> entries) {
    // Both arguments are rejected when null. Because of this, equals and hashCode below can call
    // type and entries directly without null checks.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (entries == null) {
      throw new NullPointerException("Null entries");
    }
    this.entries = entries;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public List<LinkReference> entries() {
    return entries;
  }

  @Override
  public String toString() {
    return "TeaserListElement{"
        + "type=" + type + ", "
        + "entries=" + entries
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TeaserListElement) {
      TeaserListElement that = (TeaserListElement) o;
      // List equality is order-sensitive, so the same links in a different order make the elements
      // unequal.
      return this.type.equals(that.type())
          && this.entries.equals(that.entries());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // This gives (1000003 ^ typeHash) * 1000003 ^ entriesHash. For an empty type string and an
    // empty list, that is 1000003 * 1000003 ^ 1, which overflows int.
    int h = 1;
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= entries.hashCode();
    return h;
  }

}
