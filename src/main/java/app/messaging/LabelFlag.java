/*
 * Pairs a label with a boolean enabled flag. Instances are equal when both the label and the flag
 * match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LabelFlag extends DataClassSuper {
  public String label;

  public boolean enabled;

  public LabelFlag() {
    super(0);
  }

  @Override
  public boolean equals(Object aObj) {
    if (this != aObj) {
      return aObj instanceof LabelFlag && MessagingHelpers2.areEqual(this.label, ((LabelFlag) aObj).label) && this.enabled == ((LabelFlag) aObj).enabled;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The label's hash is multiplied by 31, and then BooleanHashHelper.addHash folds the enabled
    // flag into it.
    return BooleanHashHelper.addHash(this.enabled, (MiscUtils.hashCodeOrZero(this.label) * 31));
  }
}
