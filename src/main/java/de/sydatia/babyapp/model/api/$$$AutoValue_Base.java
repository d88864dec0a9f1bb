/*
 * Holds an immutable Base value that bundles a baby stream, a milestones string, a guide module,
 * sponsoring data and an optional API load behavior. The constructor rejects null for every field
 * except loadFromBehavior, so only that accessor can return null. equals, hashCode and toString
 * all cover the five fields in declaration order. A subclass adds a copy method that swaps the
 * load behavior and relies on this constructor for its null checks.
 */
package de.sydatia.babyapp.model.api;

import android.support.annotation.Nullable;

import de.sydatia.babyapp.api.BabyAppApi;

abstract class $$$AutoValue_Base extends Base {

  private final BabyStream babyStream;
  private final String milestones;
  private final EntriesModule guide;
  private final Sponsoring sponsoring;
  /**
   * Only nullable field; equals treats null as equal only to null, and hashCode mixes it in as 0.
   */
  private final BabyAppApi.ApiBehavior loadFromBehavior;

  $$$AutoValue_Base(
      BabyStream babyStream,
      String milestones,
      EntriesModule guide,
      Sponsoring sponsoring,
      @Nullable BabyAppApi.ApiBehavior loadFromBehavior) {
    if (babyStream == null) {
      throw new NullPointerException("Null babyStream");
    }
    this.babyStream = babyStream;
    if (milestones == null) {
      throw new NullPointerException("Null milestones");
    }
    this.milestones = milestones;
    if (guide == null) {
      throw new NullPointerException("Null guide");
    }
    this.guide = guide;
    if (sponsoring == null) {
      throw new NullPointerException("Null sponsoring");
    }
    this.sponsoring = sponsoring;
    this.loadFromBehavior = loadFromBehavior;
  }

  @Override
  public BabyStream babyStream() {
    return babyStream;
  }

  @Override
  public String milestones() {
    return milestones;
  }

  @Override
  public EntriesModule guide() {
    return guide;
  }

  @Override
  public Sponsoring sponsoring() {
    return sponsoring;
  }

  @Nullable
  @Override
  public BabyAppApi.ApiBehavior loadFromBehavior() {
    return loadFromBehavior;
  }

  @Override
  public String toString() {
    return "Base{"
        + "babyStream=" + babyStream + ", "
        + "milestones=" + milestones + ", "
        + "guide=" + guide + ", "
        + "sponsoring=" + sponsoring + ", "
        + "loadFromBehavior=" + loadFromBehavior
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Base) {
      Base that = (Base) o;
      // Matches any Base through its accessors, so instances of different subclasses with the same
      // values are equal.
      return (this.babyStream.equals(that.babyStream()))
           && (this.milestones.equals(that.milestones()))
           && (this.guide.equals(that.guide()))
           && (this.sponsoring.equals(that.sponsoring()))
           && ((this.loadFromBehavior == null) ? (that.loadFromBehavior() == null) : this.loadFromBehavior.equals(that.loadFromBehavior()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash, and int overflow wraps. Fields
    // are mixed in declaration order, so reordering them changes every hash.
    int h = 1;
    h *= 1000003;
    h ^= this.babyStream.hashCode();
    h *= 1000003;
    h ^= this.milestones.hashCode();
    h *= 1000003;
    h ^= this.guide.hashCode();
    h *= 1000003;
    h ^= this.sponsoring.hashCode();
    h *= 1000003;
    h ^= (loadFromBehavior == null) ? 0 : this.loadFromBehavior.hashCode();
    return h;
  }

}
