/*
 * Mutable labeled action with an enabled flag and a Function0 callback, compared and hashed on all
 * three fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlin.jvm.functions.Function0;

public final class LabeledAction extends DataClassSuper implements ActionBase {
  public Function0 action;
  public boolean enabled;
  public String label;

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof LabeledAction) {
        LabeledAction other = (LabeledAction) obj;
        // The checks run left to right and stop at the first failure. If
        // Preconditions2.isEqualityEnabled returns false, distinct instances never compare equal,
        // even when their fields match.
        if (Preconditions2.areEqual(this.label, other.label) && Preconditions2.isEqualityEnabled() && this.enabled == other.enabled && Preconditions2.areEqual(this.action, other.action)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The label hash times 31 seeds the boolean mix, and that result seeds the mix with the
    // action.
    int hashOfNullable = CoroutineUtils.hashOfNullable(this.label) * 31;
    int combineBoolean = BooleanHashHelper.combineBoolean(this.enabled, hashOfNullable);
    return CoroutineUtils.combineHash(this.action, combineBoolean);
  }
}
