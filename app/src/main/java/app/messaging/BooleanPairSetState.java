/*
 * Sets enabled and pinned together from the first two arguments of a kind-0 update.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;

public final class BooleanPairSetState extends _2yB {
  @Comparable(type = 3)
  public boolean enabled;
  @Comparable(type = 3)
  public boolean pinned;

  public BooleanPairSetState() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {
    Object[] objArr = surfaceState.args;
    if (surfaceState.kind != 0) {
      return;
    }
    // Both values are unboxed before either field is written, so a null or non-Boolean argument
    // throws and leaves both fields unchanged.
    boolean booleanValue = ((Boolean) objArr[0]).booleanValue();
    boolean booleanValue2 = ((Boolean) objArr[1]).booleanValue();
    this.enabled = booleanValue;
    this.pinned = booleanValue2;
  }

  public BooleanPairSetState(int i) {
    super(0);
  }
}
