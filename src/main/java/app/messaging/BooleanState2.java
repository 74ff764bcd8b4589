/*
 * Keeps one boolean that A01 sets from the first update argument, read through
 * ViewHelpers3.getBooleanAt, when the update kind is 0.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;

public final class BooleanState2 extends _2yB {
  @Comparable(type = 3)
  public boolean enabled;

  public BooleanState2() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {
    Object[] objArr = surfaceState.args;
    // Any other kind leaves enabled unchanged.
    if (surfaceState.kind != 0) {
      return;
    }
    this.enabled = ViewHelpers3.getBooleanAt(objArr, 0);
  }

  public BooleanState2(int i) {
    super(0);
  }
}
