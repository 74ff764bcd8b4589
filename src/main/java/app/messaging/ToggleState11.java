/*
 * Mirrors one boolean, checked, from the first argument of kind-0 updates via
 * ViewHelpers3.getBooleanAt; other update kinds leave it as it was.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;

public final class ToggleState11 extends _2yB {
  @Comparable(type = 3)
  public boolean checked;

  public ToggleState11() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {
    Object[] objArr = surfaceState.args;
    if (surfaceState.kind != 0) {
      return;
    }
    this.checked = ViewHelpers3.getBooleanAt(objArr, 0);
  }

  public ToggleState11(int i) {
    super(0);
  }
}
