/*
 * Pairs a label with a boolean enabled flag. Instances count as equal only when the label and the
 * flag both match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SendListener extends DataClassSuper {
  public String label;

  public boolean enabled;

  public SendListener() {
    super(0);
  }

  @Override
  public boolean equals(Object aObj) {
    if (this != aObj) {
      return aObj instanceof SendListener && MessagingHelpers2.areEqual(this.label, ((SendListener) aObj).label) && this.enabled == ((SendListener) aObj).enabled;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The label is hashed and scaled through scaledStringHash, then addHash folds the flag into
    // that seed.
    return BooleanHashHelper.addHash(this.enabled, CoroutineUtils.scaledStringHash(this.label));
  }
}
