/*
 * Sets first from kind-0 updates and second from kind-1 updates, each via
 * ViewHelpers3.getBooleanAt on the first argument; target is left as directly assigned.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;

public final class FlagPairState extends _2yB {
  public FlagPairState() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {
    Object[] obj = surfaceState.args;
    int kind = surfaceState.kind;
    if (kind != 0) {
      if (kind != 1) {
        // Other kinds return without touching any field.
        return;
      } else {
        this.second = ViewHelpers3.getBooleanAt(obj, 0);
      }
    } else {
      this.first = ViewHelpers3.getBooleanAt(obj, 0);
    }
  }

  public FlagPairState(int i) {
    super(0);
  }

  @Comparable(type = 13)
  public ComponentHandle target;
  @Comparable(type = 3)
  public boolean first;
  @Comparable(type = 3)
  public boolean second;
}
