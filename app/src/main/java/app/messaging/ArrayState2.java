/*
 * Stores array payloads by update kind: Integer.MIN_VALUE replaces names with a String[], and
 * Integer.MIN_VALUE + 1 replaces rows with an Object[][].
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;

public final class ArrayState2 extends _2yB {
  @Comparable(type = 2)
  public String[] names;
  @Comparable(type = 2)
  public Object[][] rows;

  public ArrayState2() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {
    Object[] objArr = surfaceState.args;
    int i = surfaceState.kind;
    if (i != Integer.MIN_VALUE) {
      if (i != -2147483647) {
        return;
      }
      // The reference is stored as passed, so the sender's later changes to the array show through
      // here.
      this.rows = (Object[][]) objArr[0];
    } else {
      this.names = (String[]) objArr[0];
    }
  }

  public ArrayState2(int i) {
    super(0);
  }
}
