/*
 * Holds one string value; equality and hash follow that string alone.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TextValue4 extends DataClassSuper implements TextBase2 {
  public String value;

  public TextValue4() {
    super(0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof TextValue4) {
        TextValue4 other = (TextValue4) obj;
        if (Preconditions2.areEqual(this.value, other.value)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Calls String.hashCode directly, so value must be set first; the no-arg constructor leaves it
    // null.
    return this.value.hashCode();
  }
}
