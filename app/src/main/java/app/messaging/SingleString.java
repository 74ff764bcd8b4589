package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Mutable ItemReference that wraps a single string value, which alone decides both equality and
 * the hash.
 */
public final class SingleString extends DataClassSuper implements ItemReference {

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof SingleString) {
      SingleString other = (SingleString) obj;
      return Preconditions2.areEqual(this.value, other.value);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Calls hashCode on value directly, so value must be assigned before the object is hashed.
    return this.value.hashCode();
  }

  public SingleString() {
    super(0);
  }

  public String value;
}
