/*
 * Sets selected to true on kind-0 updates and to false on kind-1 updates; A01 never writes
 * previous, and other kinds change nothing.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;

public final class ToggleFlagState extends _2yB {
  @Comparable(type = 3)
  public boolean selected;
  @Comparable(type = 3)
  public boolean previous;

  public ToggleFlagState() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {
    int i = surfaceState.kind;
    Holder valueHolder;
    boolean z;
    if (i != 0) {
      if (i != 1) {
        return;
      }
      // The holder briefly takes the old selected value, but that is overwritten at the end, so
      // the result never depends on the prior state.
      ValueHolder valueHolder2 = new ValueHolder(0);
      valueHolder2.value = this.selected;
      z = false;
      valueHolder = valueHolder2;
    } else {
      ValueHolder valueHolder3 = new ValueHolder(0);
      valueHolder3.value = this.selected;
      z = true;
      valueHolder = valueHolder3;
    }
    Boolean valueOf = z;
    valueHolder.value = valueOf;
    this.selected = valueOf.booleanValue();
  }

  public ToggleFlagState(int i) {
    super(0);
  }
}
