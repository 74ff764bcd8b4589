/*
 * Copies the two Boolean arguments of a kind-0 update into enabled and pinned.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;

public final class BooleanPairCopyState extends _2yB {
  @Comparable(type = 3)
  public boolean enabled;
  @Comparable(type = 3)
  public boolean pinned;

  public BooleanPairCopyState() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {
    Object[] objArr = surfaceState.args;
    if (surfaceState.kind != 0) {
      return;
    }
    this.enabled = ((Boolean) objArr[0]).booleanValue();
    // Unboxing happens per field, so if args[1] is null or not a Boolean, enabled has already been
    // updated when the exception is thrown.
    this.pinned = ((Boolean) objArr[1]).booleanValue();
  }

  public BooleanPairCopyState(int i) {
    super(0);
  }
}
