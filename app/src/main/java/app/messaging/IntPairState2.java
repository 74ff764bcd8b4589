/*
 * Holds height and width as plain ints that stay zero until assigned directly, because A01 ignores
 * every update.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;

public final class IntPairState2 extends _2yB {
  @Comparable(type = 3)
  public int height;
  @Comparable(type = 3)
  public int width;

  public IntPairState2() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {}

  public IntPairState2(int i) {
    super(0);
  }
}
