/*
 * Mutable setting value that holds a raw Set of tags; equality and the hash rest on that set
 * alone.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class TagSet3 extends DataClassSuper implements SettingValue {

  @Override
  public boolean equals(final Object obj) {
    return this == obj
        || obj instanceof TagSet3
            && Preconditions2.areEqual(this.tags, ((TagSet3) obj).tags);
  }

  @Override
  public int hashCode() {
    // Delegates to the set's own hashCode, so tags must be non-null whenever the object is hashed.
    return this.tags.hashCode();
  }

  public TagSet3() {
    super(0);
  }

  public Set tags;
}
