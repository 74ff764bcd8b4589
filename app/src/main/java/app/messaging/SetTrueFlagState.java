/*
 * Latches ready to true when an update of kind 0 arrives; no argument is read, and A01 never sets
 * it back to false.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;

public final class SetTrueFlagState extends _2yB {
  @Comparable(type = 3)
  public boolean ready;

  public SetTrueFlagState() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {
    if (surfaceState.kind != 0) {
      return;
    }
    this.ready = true;
  }

  public SetTrueFlagState(int i) {
    super(0);
  }
}
