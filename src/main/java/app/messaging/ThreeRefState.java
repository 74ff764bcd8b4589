/*
 * Holds three references of which A01 writes only third, from a BinderState in the first argument
 * of a kind-0 update; first and second come from direct assignment.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;

public final class ThreeRefState extends _2yB {
  public ThreeRefState() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {
    Object[] obj = surfaceState.args;
    if (surfaceState.kind != 0) {
      return;
    } else {
      this.third = (BinderState)obj[0];
    }
  }

  public ThreeRefState(int i) {
    super(0);
  }

  @Comparable(type = 13)
  public ClickBinder3 first;
  @Comparable(type = 13)
  public SecondaryClickBinder second;
  @Comparable(type = 13)
  public BinderState third;
}
