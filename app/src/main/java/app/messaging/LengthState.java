/*
 * Records the length of the string in the first argument of a kind-0 update, boxed as an Integer.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;

public final class LengthState extends _2yB {
  @Comparable(type = 13)
  public Integer length;

  public LengthState() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {
    Object[] objArr = surfaceState.args;
    if (surfaceState.kind != 0) {
      return;
    }
    // args[0] must be a non-null String, for example "abc" stores 3, because a null argument
    // throws before length changes.
    this.length = Integer.valueOf(((String) objArr[0]).length());
  }

  public LengthState(int i) {
    super(0);
  }
}
