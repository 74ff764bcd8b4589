/*
 * Stores the string carried by an update of kind Integer.MIN_VALUE, and ignores updates of any
 * other kind.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;

public final class StringValueState extends _2yB {
  @Comparable(type = 13)
  public String text;

  public StringValueState() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {
    Object[] objArr = surfaceState.args;
    if (surfaceState.kind != Integer.MIN_VALUE) {
      return;
    }
    // The cast expects args[0] to be a String or null; a null argument simply clears text.
    this.text = (String) objArr[0];
  }

  public StringValueState(int i) {
    super(0);
  }
}
