/*
 * Holds a label and an enabled flag. equals tests the boolean first and the label second, and both
 * must match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FlagLabel extends DataClassSuper {
  public String label;

  public boolean enabled;

  public FlagLabel() {
    super(0);
  }

  @Override
  public boolean equals(Object aObj) {
    if (this != aObj) {
      return aObj instanceof FlagLabel && this.enabled == ((FlagLabel) aObj).enabled && MessagingHelpers2.areEqual(this.label, ((FlagLabel) aObj).label);
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The label hash and the flag hash are summed directly, with no 31 multiplier between them.
    return (MiscUtils.hashCodeOrZero(this.label) + BooleanHashHelper.hash(this.enabled));
  }
}
