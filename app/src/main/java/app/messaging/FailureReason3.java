/*
 * Wraps an integer failure reason as a value with equals and a hash code derived from a name
 * chosen for that reason.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FailureReason3 extends DataClassSuper implements FailureInfo {
  public Integer reason;

  public FailureReason3() {
    super(0);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof FailureReason3)) {
        return false;
      }
      FailureReason3 failureReason3 = (FailureReason3) obj;
      if (this.reason != failureReason3.reason) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    String name;
    // Reason 1 maps to PROHIBITED, 2 to PERMANENT and any other value to RETRYABLE. The result is
    // the name's hash plus the raw number; for example, reason 2 gives "PERMANENT".hashCode() + 2.
    int intValue = this.reason.intValue();
    if (intValue != 1) {
      if (intValue != 2) {
        name = "RETRYABLE";
      } else {
        name = "PERMANENT";
      }
    } else {
      name = "PROHIBITED";
    }
    return name.hashCode() + intValue;
  }
}
