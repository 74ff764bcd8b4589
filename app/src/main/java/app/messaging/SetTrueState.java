/*
 * Turns visible on at the first kind-0 update; A01 never clears it, so later updates cannot reset
 * it.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;

public final class SetTrueState extends _2yB {
  @Comparable(type = 3)
  public boolean visible;

  public SetTrueState() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {
    if (surfaceState.kind != 0) {
      return;
    }
    this.visible = true;
  }

  public SetTrueState(int i) {
    super(0);
  }
}
