/*
 * Immutable action entry made of an icon target, a label, an enabled flag and a required callback.
 * All four fields feed equality and hashing.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlin.jvm.functions.Function0;

public final class ActionEntry2 extends DataClassSuper implements ActionBase {
  public final Function0 callback;
  public final boolean enabled;
  public final String label;
  public final IconType target;

  /**
   * Only callback is checked, before any field is written; iconType and label may be null.
   */
  public ActionEntry2(IconType iconType, String label, Function0 callback, boolean enabled) {
    super(0);
    Preconditions2.checkParameterNotNull(callback);
    this.target = iconType;
    this.label = label;
    this.enabled = enabled;
    this.callback = callback;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof ActionEntry2) {
        ActionEntry2 other = (ActionEntry2) obj;
        // target is compared by reference. label, enabled and callback follow, gated by
        // Preconditions2.isEqualityEnabled, and the first mismatch ends the check.
        if (this.target == other.target && Preconditions2.areEqual(this.label, other.label) && Preconditions2.isEqualityEnabled() && this.enabled == other.enabled && Preconditions2.areEqual(this.callback, other.callback)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * The hash is a chain: the target hash seeds the label via hashWithSeed, that result is
   * multiplied by 31, the enabled flag is mixed in, and then the callback. Reordering these steps
   * changes every hash.
   */
  @Override
  public int hashCode() {
    int hashOf = CoroutineUtils.hashOf(this.target);
    int hashWithSeed = StringFormatter3.hashStringWithSeed(this.label, hashOf) * 31;
    int combineBoolean = BooleanHashHelper.combineBoolean(this.enabled, hashWithSeed);
    return CoroutineUtils.combineHash(this.callback, combineBoolean);
  }
}
