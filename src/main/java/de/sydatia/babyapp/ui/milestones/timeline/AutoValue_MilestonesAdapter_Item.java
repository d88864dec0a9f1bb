/*
 * Immutable row model for MilestonesAdapter that pairs a required row type with an optional
 * payload object. A null type throws, while the item may be null. Equality and hashing cover both
 * fields.
 */
package de.sydatia.babyapp.ui.milestones.timeline;

import android.support.annotation.Nullable;

final class AutoValue_MilestonesAdapter_Item extends MilestonesAdapter.Item {

  private final MilestonesAdapter.Item.Type type;
  private final Object item;

  AutoValue_MilestonesAdapter_Item(
      MilestonesAdapter.Item.Type type,
      @Nullable Object item) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.item = item;
  }

  @Override
  MilestonesAdapter.Item.Type type() {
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
    if (o instanceof MilestonesAdapter.Item) {
      MilestonesAdapter.Item that = (MilestonesAdapter.Item) o;
      return (this.type.equals(that.type()))
           && (this.item == null ? that.item() == null : this.item.equals(that.item()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    // With a null item, the hash is ((1 * 1000003) XOR type hash) * 1000003 XOR 0.
    h ^= (item == null) ? 0 : this.item.hashCode();
    return h;
  }

}
