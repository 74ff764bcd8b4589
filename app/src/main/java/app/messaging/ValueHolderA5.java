/*
 * Wraps one ViewerContent as a ViewerState2, exposing it through getState and basing both equality
 * and hashing on that single field.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

// An inherited data class that has a single field of type ViewerContent.
public final class ValueHolderA5 extends DataClassSuper implements ViewerState2 {

  public ViewerContent value;

  @Override
  public ViewerContent getState() {
    return value;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ValueHolderA5)) return false;
    ValueHolderA5 that = (ValueHolderA5) other;
    return Preconditions2.areEqual(this.value, that.value);
  }

  @Override
  public int hashCode() {
    // Calls hashCode on value directly, so a holder whose value is still null throws
    // NullPointerException when hashed.
    int result = value.hashCode();
    return result;
  }

  public ValueHolderA5() {
    super(0);
  }
}
