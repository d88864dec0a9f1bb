/*
 * Holds the single non-null startTab of MainActivity.Args and gives it value semantics, so
 * equality and hash depend only on that tab.
 */
package de.sydatia.babyapp.ui;

abstract class $AutoValue_MainActivity_Args extends MainActivity.Args {

  private final MainActivity.Args.StartTab startTab;

  $AutoValue_MainActivity_Args(
      MainActivity.Args.StartTab startTab) {
    if (startTab == null) {
      throw new NullPointerException("Null startTab");
    }
    this.startTab = startTab;
  }

  @Override
  MainActivity.Args.StartTab startTab() {
    return startTab;
  }

  @Override
  public String toString() {
    return "Args{"
        + "startTab=" + startTab
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MainActivity.Args counts and is compared through its startTab() accessor, so other
    // subclasses can be equal to this one.
    if (o instanceof MainActivity.Args) {
      MainActivity.Args that = (MainActivity.Args) o;
      return (this.startTab.equals(that.startTab()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field the result is 1000003 XOR startTab.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= startTab.hashCode();
    return h;
  }

}
