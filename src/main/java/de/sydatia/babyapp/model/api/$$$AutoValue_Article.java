/*
 * Holds an immutable article value: a module, a head and an optional raw content list, and gives
 * Article value semantics over all three fields. The constructor rejects a null module or head, so
 * only rawContent() can return null, and equals, hashCode and toString each treat that null as its
 * own case. A subclass builds on this constructor for its copy method.
 */
package de.sydatia.babyapp.model.api;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import de.sydatia.babyapp.model.api.article.Head;

import java.util.List;
import java.util.Map;

abstract class $$$AutoValue_Article extends Article {

  private final Module module;
  private final Head head;
  private final List<Map<String, Object>> rawContent;

  $$$AutoValue_Article(
      Module module,
      Head head,
      @Nullable List<Map<String, Object>> rawContent) {
    // Checks run in field order, so with both module and head null the message names module.
    if (module == null) {
      throw new NullPointerException("Null module");
    }
    this.module = module;
    if (head == null) {
      throw new NullPointerException("Null head");
    }
    this.head = head;
    this.rawContent = rawContent;
  }

  @Override
  public Module module() {
    return module;
  }

  @Override
  public Head head() {
    return head;
  }

  /**
   * Declares the JSON name "content" for this property, whose Java name differs.
   */
  @SerializedName("content")
  @Override
  @Nullable List<Map<String, Object>> rawContent() {
    return rawContent;
  }

  @Override
  public String toString() {
    return "Article{"
        + "module=" + module + ", "
        + "head=" + head + ", "
        + "rawContent=" + rawContent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Article) {
      Article that = (Article) o;
      // Compares through the other object's accessors, so any Article with equal values matches,
      // whatever its concrete class.
      return (this.module.equals(that.module()))
           && (this.head.equals(that.head()))
           && ((this.rawContent == null) ? (that.rawContent() == null) : this.rawContent.equals(that.rawContent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.module.hashCode();
    h *= 1000003;
    h ^= this.head.hashCode();
    h *= 1000003;
    h ^= (rawContent == null) ? 0 : this.rawContent.hashCode();
    return h;
  }

}
