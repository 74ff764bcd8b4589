/*
 * Holds one ViewerContent behind the ViewerState2 getter; two holders are equal when
 * Preconditions2.areEqual accepts their values, and the hash is the value's own hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ValueHolderB6 extends DataClassSuper implements ViewerState2 {

  public ViewerContent value;

  @Override
  public ViewerContent getState() {
    return value;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ValueHolderB6)) return false;
    ValueHolderB6 that = (ValueHolderB6) other;
    return Preconditions2.areEqual(this.value, that.value);
  }

  @Override
  public int hashCode() {
    // Needs a non-null value, since hashCode is called on it directly.
    return value.hashCode();
  }

  public ValueHolderB6() {
    super(0);
  }
}
