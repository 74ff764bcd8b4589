/*
 * Exposes a count and an enabled flag through StateQuery24, but equality and hashing use only the
 * flag.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CountedToggle extends DataClassSuper implements StateQuery24, AccessoryState2 {
  /**
   * Not part of equals or hashCode.
   */
  public int count;
  public boolean enabled;

  @Override
  public boolean checkEnabledFlag() {
    return this.enabled;
  }

  @Override
  public int getCount() {
    return this.count;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof CountedToggle) {
        CountedToggle other = (CountedToggle) obj;
        // count is ignored, so an instance with count 1 equals one with count 5 when both are
        // enabled.
        if (this.enabled == other.enabled) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return BooleanHashHelper.hashBoolean(this.enabled);
  }
}
