/*
 * Holds a start and an end AnimatedAlpha, and treats two ranges as equal only when both ends
 * match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class RangePair extends DataClassSuper {
  public AnimatedAlpha start;

  public AnimatedAlpha end;

  public RangePair() {
    super(0);
  }

  @Override
  public boolean equals(Object aObj) {
    if (this != aObj) {
      // Checking end before start only sets which comparison runs first. Both must hold.
      return aObj instanceof RangePair && MessagingHelpers2.areEqual(this.end, ((RangePair) aObj).end) && MessagingHelpers2.areEqual(this.start, ((RangePair) aObj).start);
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The hash is seeded from end, and start is added to it.
    return CoroutineUtils.addHash(this.start, CoroutineUtils.scaledHash(this.end));
  }
}
