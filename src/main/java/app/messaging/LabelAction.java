/*
 * Pairs a label string with a Function0 action, and compares and hashes instances by both fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlin.jvm.functions.Function0;

public final class LabelAction extends DataClassSuper {
  public String label;

  public Function0 action;

  public LabelAction() {
    super(0);
  }

  @Override
  public boolean equals(Object aObj) {
    if (this != aObj) {
      // Equal labels are not enough. The two action objects must also pass areEqual.
      return aObj instanceof LabelAction && MessagingHelpers2.areEqual(this.label, ((LabelAction) aObj).label) && MessagingHelpers2.areEqual(this.action, ((LabelAction) aObj).action);
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The label's scaled hash is the seed, and the action's hash is added to it last.
    return CoroutineUtils.addHash(this.action, CoroutineUtils.scaledStringHash(this.label));
  }
}
