/*
 * Holds a comparable label that A01 never touches, so label keeps whatever was assigned directly
 * and is null until then.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;

public final class EmptyStringState extends _2yB {
  @Comparable(type = 13)
  public String label;

  public EmptyStringState() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {}

  public EmptyStringState(int i) {
    super(0);
  }
}
