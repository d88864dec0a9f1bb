/*
 * Holds the single contentReference argument of GuideContentFragment.Args as an immutable value. A
 * null reference is rejected in the constructor, so contentReference() never returns null.
 */
package de.sydatia.babyapp.ui.guide.content;

import de.sydatia.babyapp.model.api.LinkReference;

@SuppressWarnings("all")
abstract class $AutoValue_GuideContentFragment_Args extends GuideContentFragment.Args {

  private final LinkReference contentReference;

  $AutoValue_GuideContentFragment_Args(
      LinkReference contentReference) {
    if (contentReference == null) {
      throw new NullPointerException("Null contentReference");
    }
    this.contentReference = contentReference;
  }

  @Override
  LinkReference contentReference() {
    return contentReference;
  }

  @Override
  public String toString() {
    return "Args{"
        + "contentReference=" + contentReference
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Args subclass counts as equal when its contentReference() equals this one, so equality
    // rests entirely on LinkReference.equals.
    if (o instanceof GuideContentFragment.Args) {
      GuideContentFragment.Args that = (GuideContentFragment.Args) o;
      return (this.contentReference.equals(that.contentReference()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is (1 * 1000003) ^ contentReference.hashCode(), so it matches for equal
    // references, as equals requires.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= contentReference.hashCode();
    return h$;
  }

}
