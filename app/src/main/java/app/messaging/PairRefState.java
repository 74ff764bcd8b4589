/*
 * Replaces first and second together from a kind-0 update when the incoming pair differs from the
 * stored one, even if only one value changed.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;

public final class PairRefState extends _2yB {
  public PairRefState() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {
    Object[] obj = surfaceState.args;
    if (surfaceState.kind != 0) {
      return;
    } else {
      PrimarySpec current = this.first;
      SecondarySpec currentSecond = this.second;
      PrimarySpec next = (PrimarySpec)obj[0];
      SecondarySpec nextSecond = (SecondarySpec)obj[1];
      // next must be non-null because its equals is called below, whereas nextSecond is compared
      // through Preconditions2.areEqual.
      Preconditions2.requireNonNull(next);
      // keep the current instances when both new values are equal to them
      if (!next.equals(current) || !Preconditions2.areEqual(nextSecond, currentSecond)) {
        current = next;
        currentSecond = nextSecond;
      }
      this.first = current;
      this.second = currentSecond;
    }
  }

  public PairRefState(int i) {
    super(0);
  }

  @Comparable(type = 13)
  public AnimatedAlpha owner;
  @Comparable(type = 13)
  public PrimarySpec first;
  @Comparable(type = 13)
  public SecondarySpec second;
}
