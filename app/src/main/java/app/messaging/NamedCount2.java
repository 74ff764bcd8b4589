/*
 * Pairs two strings, name and value, that are compared and hashed together.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class NamedCount2 extends DataClassSuper implements CountBase {
  public String name;
  public String value;

  public NamedCount2() {
    super(0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof NamedCount2) {
        NamedCount2 other = (NamedCount2) obj;
        // Both strings must match, and name is checked first.
        if (Preconditions2.areEqual(this.name, other.name) && Preconditions2.areEqual(this.value, other.value)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hashOfNullable = CoroutineUtils.hashOfNullable(this.name);
    // The name hash comes from hashOfNullable and the value hash from hashCodeOrZero, and they are
    // added with no multiplier. For example, 8 and 9 give 17.
    return MiscUtils.hashCodeOrZero(this.value) + hashOfNullable;
  }
}
