/*
 * Holds an immutable module made of a type string and a list of link references, both required,
 * with equals, hashCode and toString over both. The list is stored as passed, without a copy, so
 * equality and hash follow its current contents.
 */
package de.sydatia.babyapp.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_EntriesModule extends EntriesModule {

  private final String type;
  private final List<de.sydatia.babyapp.model.api.LinkReference> entries;

  $$AutoValue_EntriesModule(
      String type,
      List<de.sydatia.babyapp.model.api.LinkReference> entries) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (entries == null) {
      throw new NullPointerException("Null entries");
    }
    this.entries = entries;
  }

  /**
   * Declares "module" as the JSON name and "type" as an alternate name, so either key can carry
   * this value when it is read.
   */
  @SerializedName(value = "module", alternate = {"type"})
  @Override
  public String type() {
    return type;
  }

  @Override
  public List<de.sydatia.babyapp.model.api.LinkReference> entries() {
    return entries;
  }

  @Override
  public String toString() {
    return "EntriesModule{"
        + "type=" + type + ", "
        + "entries=" + entries
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EntriesModule) {
      EntriesModule that = (EntriesModule) o;
      // Accepts any EntriesModule, and compares the type before the list.
      return (this.type.equals(that.type()))
           && (this.entries.equals(that.entries()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.entries.hashCode();
    return h;
  }

}
