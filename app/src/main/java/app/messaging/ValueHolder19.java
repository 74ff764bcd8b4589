/*
 * Wraps one string as a value that is compared and hashed by that string alone.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ValueHolder19 extends DataClassSuper implements TextAction2 {
  public String value;

  public ValueHolder19() {
    super(0);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof ValueHolder19)) {
        return false;
      }
      ValueHolder19 valueHolder19 = (ValueHolder19) obj;
      if (!Preconditions2.areEqual(this.value, valueHolder19.value)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Uses the string's own hash, in line with equals comparing only value.
    return this.value.hashCode();
  }
}
