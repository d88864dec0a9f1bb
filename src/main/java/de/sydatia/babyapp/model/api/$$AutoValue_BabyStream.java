/*
 * Holds an immutable pair of a life-months entries module and a dates link reference, both
 * required. The constructor throws NullPointerException naming the first null argument. Equality
 * and hashing use both fields, and equals accepts any BabyStream by comparing its accessors.
 */
package de.sydatia.babyapp.model.api;

abstract class $$AutoValue_BabyStream extends BabyStream {

  private final EntriesModule lifeMonths;
  private final de.sydatia.babyapp.model.api.LinkReference dates;

  $$AutoValue_BabyStream(
      EntriesModule lifeMonths,
      de.sydatia.babyapp.model.api.LinkReference dates) {
    if (lifeMonths == null) {
      throw new NullPointerException("Null lifeMonths");
    }
    this.lifeMonths = lifeMonths;
    if (dates == null) {
      throw new NullPointerException("Null dates");
    }
    this.dates = dates;
  }

  @Override
  public EntriesModule lifeMonths() {
    return lifeMonths;
  }

  @Override
  public de.sydatia.babyapp.model.api.LinkReference dates() {
    return dates;
  }

  @Override
  public String toString() {
    return "BabyStream{"
        + "lifeMonths=" + lifeMonths + ", "
        + "dates=" + dates
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BabyStream) {
      BabyStream that = (BabyStream) o;
      return (this.lifeMonths.equals(that.lifeMonths()))
           && (this.dates.equals(that.dates()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // If lifeMonths hashes to A and dates to B, the result is ((1*1000003)^A)*1000003^B, computed
    // with wrapping int arithmetic.
    int h = 1;
    h *= 1000003;
    h ^= this.lifeMonths.hashCode();
    h *= 1000003;
    h ^= this.dates.hashCode();
    return h;
  }

}
