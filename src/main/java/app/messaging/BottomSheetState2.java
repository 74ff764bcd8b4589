/*
 * Tracks a total set by kind-0 updates and a count bumped by kind-1 updates; every other kind is
 * ignored.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;

public final class BottomSheetState2 extends _2yB {
  @Comparable(type = 3)
  public int count;
  @Comparable(type = 3)
  public int total;

  public BottomSheetState2() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {
    Object[] objArr = surfaceState.args;
    int i = surfaceState.kind;
    if (i == 0) {
      this.total = ViewHelpers3.getIntAt(objArr, 0);
    } else {
      if (i != 1) {
        return;
      }
      // Kind 1 reads no arguments, so count 4 simply becomes 5.
      this.count++;
    }
  }

  public BottomSheetState2(int i) {
    super(0);
  }
}
