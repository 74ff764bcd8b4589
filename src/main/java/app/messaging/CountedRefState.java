/*
 * Mutates the CountedRef held in second according to update kind: kind 0 stamps it with the Long
 * from the first argument, kind 2 increments its count, and kind 1 leaves it alone.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;

public final class CountedRefState extends _2yB {
  public CountedRefState() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {
    Object[] obj = surfaceState.args;
    int kind = surfaceState.kind;
    Holder valueHolder;
    if (kind != 0) {
      if (kind != 1) {
        if (kind != 2) {
          return;
        } else {
          valueHolder = new ValueHolder(0);
          CountedRef countedRef = this.second;
          valueHolder.value = countedRef;
          // A null second skips the increment and the field stays null; otherwise a count of 3
          // becomes 4.
          if (countedRef != null) {
            countedRef.count++;
          }
        }
      } else {
        valueHolder = new ValueHolder(0);
        valueHolder.value = this.second;
      }
    } else {
      valueHolder = new ValueHolder(0);
      CountedRef countedRef = this.second;
      valueHolder.value = countedRef;
      Long l = (Long)obj[0];
      if (countedRef != null) {
        countedRef.timestamp = l;
      }
    }
    // Every branch carries the same reference, so this write-back never swaps the object, it only
    // keeps it.
    this.second = (CountedRef)valueHolder.value;
  }

  public CountedRefState(int i) {
    super(0);
  }

  @Comparable(type = 13)
  public CountedRef second;
  @Comparable(type = 13)
  public CountedRefOwner first;
  @Comparable(type = 13)
  public CountedRefSource third;
  @Comparable(type = 13)
  public CountedRefTarget fourth;
}
