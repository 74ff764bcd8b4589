/*
 * Carries a count and an enabled flag for StateQuery24, but only the flag decides equality and the
 * hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CountedSwitch extends DataClassSuper implements StateQuery24, AccessoryState2 {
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
      if (obj instanceof CountedSwitch) {
        CountedSwitch other = (CountedSwitch) obj;
        // Two switches with different counts and the same flag are equal and hash alike.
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
