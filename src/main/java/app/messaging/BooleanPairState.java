/*
 * Routes updates by kind into two booleans: kinds Integer.MIN_VALUE and 0 set first through
 * CollectionFactory.toBoolean, while kind Integer.MIN_VALUE + 1 sets second.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;

public final class BooleanPairState extends _2yB {
  @Comparable(type = 3)
  public boolean first;
  @Comparable(type = 3)
  public boolean second;

  public BooleanPairState() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {
    Object[] objArr = surfaceState.args;
    int i = surfaceState.kind;
    Object objectAt;
    if (i != Integer.MIN_VALUE) {
      if (i != -2147483647) {
        if (i != 0) {
          return;
        }
        // Only kind 0 casts to Boolean first, so a non-Boolean argument throws ClassCastException
        // here; kind Integer.MIN_VALUE passes the raw object.
        objectAt = (Boolean) objArr[0];
      } else {
        this.second = ViewHelpers3.getBooleanAt(objArr, 0);
        return;
      }
    } else {
      objectAt = objArr[0];
    }
    this.first = CollectionFactory.toBoolean(objectAt);
  }

  public BooleanPairState(int i) {
    super(0);
  }
}
