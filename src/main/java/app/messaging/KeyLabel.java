/*
 * Pairs a label string with a MontageCardState key, and compares instances by both fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class KeyLabel extends DataClassSuper {
  public String label;

  public MontageCardState key;

  public KeyLabel() {
    super(0);
  }

  @Override
  public boolean equals(Object aObj) {
    if (this != aObj) {
      return aObj instanceof KeyLabel && MessagingHelpers2.areEqual(this.label, ((KeyLabel) aObj).label) && MessagingHelpers2.areEqual(this.key, ((KeyLabel) aObj).key);
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The scaled string hash of label seeds the result, and the key's hash is added last.
    return CoroutineUtils.addHash(this.key, CoroutineUtils.scaledStringHash(this.label));
  }
}
