/*
 * Holds a QueryState, an AtomicBoolean and an AtomicReference that A01 never touches, so all three
 * keep whatever objects were assigned directly and are null until then.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicState extends _2yB {
  public AtomicState() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {}

  public AtomicState(int i) {
    super(0);
  }

  @Comparable(type = 13)
  public QueryState holder;
  @Comparable(type = 13)
  public AtomicBoolean flag;
  @Comparable(type = 13)
  public AtomicReference reference;
}
