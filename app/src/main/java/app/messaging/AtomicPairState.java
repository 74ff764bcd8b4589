/*
 * Holds two AtomicReference fields that A01 never writes, so they are null until something assigns
 * them directly.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicPairState extends _2yB {
  @Comparable(type = 13)
  public AtomicReference first;
  @Comparable(type = 13)
  public AtomicReference second;

  public AtomicPairState() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {}

  public AtomicPairState(int i) {
    super(0);
  }
}
