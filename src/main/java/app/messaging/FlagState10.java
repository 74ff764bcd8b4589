/*
 * Sets active from the first argument of a kind-0 update, converted by ViewHelpers3.getBooleanAt;
 * any other kind returns without changing state.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;

public final class FlagState10 extends _2yB {
  @Comparable(type = 3)
  public boolean active;

  public FlagState10() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {
    Object[] objArr = surfaceState.args;
    if (surfaceState.kind != 0) {
      return;
    }
    this.active = ViewHelpers3.getBooleanAt(objArr, 0);
  }

  public FlagState10(int i) {
    super(0);
  }
}
