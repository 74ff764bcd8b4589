/*
 * Holds one comparable text value; the A01 override ignores every update, so text changes only by
 * direct assignment.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;

public final class StringState2 extends _2yB {
  @Comparable(type = 13)
  public String text;

  public StringState2() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {}

  public StringState2(int i) {
    super(0);
  }
}
