/*
 * Counts kind-0 updates while setting first and second; a kind-1 update clears first only, so
 * second stays true once any kind-0 update has arrived.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;

public final class CounterFlagState extends _2yB {
  public CounterFlagState() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {
    int kind = surfaceState.kind;
    if (kind != 0) {
      if (kind != 1) {
        return;
      } else {
        this.first = false;
      }
    } else {
      // For example, counter 2 becomes 3.
      int counter = this.counter + 1;
      this.first = true;
      this.counter = counter;
      this.second = true;
    }
  }

  public CounterFlagState(int i) {
    super(0);
  }

  @Comparable(type = 3)
  public boolean first;
  @Comparable(type = 3)
  public boolean second;
  @Comparable(type = 3)
  public int counter;
}
