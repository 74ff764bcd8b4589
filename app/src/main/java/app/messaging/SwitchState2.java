/*
 * Assigns one of three references depending on the update kind: Integer.MIN_VALUE sets second,
 * Integer.MIN_VALUE + 1 sets first and Integer.MIN_VALUE + 2 sets text, each from args[0].
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;

public final class SwitchState2 extends _2yB {
  public SwitchState2() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {
    Object[] obj = surfaceState.args;
    switch (surfaceState.kind) {
      case Integer.MIN_VALUE:
        this.second = (GarvoriaContext)obj[0];
        return;
      case -2147483647:
        this.first = (ScreenEnvironment)obj[0];
        return;
      case -2147483646:
        this.text = (String)obj[0];
        return;
      default:
        // Any other kind, including 0, changes nothing.
        return;
    }
  }

  public SwitchState2(int i) {
    super(0);
  }

  @Comparable(type = 13)
  public ScreenEnvironment first;
  @Comparable(type = 13)
  public GarvoriaContext second;
  @Comparable(type = 13)
  public String text;
}
