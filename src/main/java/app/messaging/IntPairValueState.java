/*
 * Splits updates between two ints: kind Integer.MIN_VALUE sets offset via ViewHelpers3.getIntAt,
 * while kinds Integer.MIN_VALUE + 1 and 0 set extent via CollectionFactory.toInt.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;

public final class IntPairValueState extends _2yB {
  @Comparable(type = 3)
  public int extent;
  @Comparable(type = 3)
  public int offset;

  public IntPairValueState() {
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
        // Only kind 0 casts to Integer, so a mistyped argument fails here rather than inside
        // toInt.
        objectAt = (Integer) objArr[0];
      } else {
        objectAt = objArr[0];
      }
      this.extent = CollectionFactory.toInt(objectAt);
      return;
    }
    this.offset = ViewHelpers3.getIntAt(objArr, 0);
  }

  public IntPairValueState(int i) {
    super(0);
  }
}
