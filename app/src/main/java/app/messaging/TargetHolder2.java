/*
 * Holds one IconType whose identity alone decides equality and hashing.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TargetHolder2 extends DataClassSuper implements AccessoryState2 {
  public IconType target;

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof TargetHolder2) {
        TargetHolder2 other = (TargetHolder2) obj;
        // Uses reference comparison, not equals, so only the same target instance matches.
        if (this.target == other.target) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // target defaults to null, and a null target throws NullPointerException here.
    return this.target.hashCode();
  }
}
