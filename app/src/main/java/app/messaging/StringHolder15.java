/*
 * Carries one immutable String as MessageMetadata3, fixed in the constructor and used alone for
 * equality and hashing.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

// An inherited data class with a single, non-nullable String field.
public final class StringHolder15 extends DataClassSuper implements MessageMetadata3 {

  public final String value;

  public StringHolder15(String value) {
    super(0);
    this.value = value;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof StringHolder15)) return false;
    StringHolder15 that = (StringHolder15) other;
    return Preconditions2.areEqual(this.value, that.value);
  }

  @Override
  public int hashCode() {
    // Dereferences value, so an instance built with null throws NullPointerException when hashed.
    return this.value.hashCode();
  }
}
