/*
 * Mutable failed request result that carries an ErrorCategory2 reason, an unmapped error class
 * string and a tigon error category string; toString labels the result Failed.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/** Failed result with reason */
public final class FailureReason2 extends DataClassSuper implements RequestResult {

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof FailureReason2) {
      FailureReason2 other = (FailureReason2) obj;
      // reason is compared by reference with ==, while the two strings go through
      // Preconditions2.areEqual.
      return this.reason == other.reason
          && Preconditions2.areEqual(this.unmappedErrorClass, other.unmappedErrorClass)
          && Preconditions2.areEqual(this.tigonErrorCategory, other.tigonErrorCategory);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Computes (hash(reason) + hash(unmappedErrorClass)) * 31 + hash(tigonErrorCategory).
    return (CoroutineUtils.hashObject(this.reason)
        + MiscUtils.hashCodeOrZero(this.unmappedErrorClass)) * 31
        + MessagingHelpers2.safeHash(this.tigonErrorCategory);
  }

  @Override
  public String toString() {
    ErrorCategory2 reasonValue = this.reason;
    String unmapped = this.unmappedErrorClass;
    // Passes the reason and the Failed(reason= prefix to CollectionFactory.startBuilder, appends
    // the unmapped class label and value, and then lets MiscUtils.appendPair add the
    // tigonErrorCategory label and value.
    return MiscUtils.appendPair(
        ", tigonErrorCategory=",
        this.tigonErrorCategory,
        CollectionFactory.startBuilder(reasonValue, "Failed(reason=")
            .append(", unmappedErrorClass=")
            .append(unmapped));
  }

  public FailureReason2() {
    super(0);
  }

  public ErrorCategory2 reason;

  public String unmappedErrorClass;

  public String tigonErrorCategory;
}
