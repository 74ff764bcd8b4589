/*
 * Dispatches updates by kind: Integer.MIN_VALUE and 0 set first via CollectionFactory.toBoolean,
 * Integer.MIN_VALUE + 1 sets second via ViewHelpers3.getBooleanAt, and other kinds do nothing.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;

public final class BooleanPairReadState extends _2yB {
  public BooleanPairReadState() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {
    Object[] objArr = surfaceState.args;
    int i = surfaceState.kind;
    Object obj;
    if (i != Integer.MIN_VALUE) {
      if (i != -2147483647) {
        if (i != 0) {
          return;
        } else {
          obj = (Boolean) objArr[0];
        }
      } else {
        // Returning here skips the shared write to first below.
        this.second = ViewHelpers3.getBooleanAt(objArr, 0);
        return;
      }
    } else {
      obj = objArr[0];
    }
    this.first = CollectionFactory.toBoolean(obj);
  }

  public BooleanPairReadState(int i) {
    super(0);
  }

  @Comparable(type = 3)
  public boolean first;
  @Comparable(type = 3)
  public boolean second;
}
