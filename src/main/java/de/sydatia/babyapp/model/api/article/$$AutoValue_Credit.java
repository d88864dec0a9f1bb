/*
 * Holds a credit's optional name and gives it value equality, hashing and toString.
 */
package de.sydatia.babyapp.model.api.article;

import android.support.annotation.Nullable;

abstract class $$AutoValue_Credit extends Credit {

  private final String name;

  $$AutoValue_Credit(
      @Nullable String name) {
    this.name = name;
  }

  @Nullable
  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "Credit{"
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Credit) {
      Credit that = (Credit) o;
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, a null name hashes to 1 * 1000003 ^ 0 = 1000003. A non-null name XORs its
    // String hash into 1000003.
    int h = 1;
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    return h;
  }

}
