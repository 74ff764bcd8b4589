/*
 * Splits updates between text, set from a String argument on kind Integer.MIN_VALUE, and visible,
 * set via ViewHelpers3.getBooleanAt on kind 0; source is only assigned directly.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;

public final class TextFlagState extends _2yB {
  public TextFlagState() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {
    Object[] obj = surfaceState.args;
    int kind = surfaceState.kind;
    if (kind != Integer.MIN_VALUE) {
      if (kind != 0) {
        // Other kinds are ignored.
        return;
      } else {
        this.visible = ViewHelpers3.getBooleanAt(obj, 0);
      }
    } else {
      this.text = (String)obj[0];
    }
  }

  public TextFlagState(int i) {
    super(0);
  }

  @Comparable(type = 13)
  public VariableHandler source;
  @Comparable(type = 13)
  public String text;
  @Comparable(type = 3)
  public boolean visible;
}
