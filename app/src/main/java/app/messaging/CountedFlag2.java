/*
 * Exposes a count and an enabled flag through StateQuery24; only the flag takes part in equality
 * and hashing.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CountedFlag2 extends DataClassSuper implements StateQuery24, AccessoryState2 {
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
      if (obj instanceof CountedFlag2) {
        CountedFlag2 other = (CountedFlag2) obj;
        // Counts of 0 and 9 still compare equal when both enabled flags match.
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
