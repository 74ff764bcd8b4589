/*
 * Sets start from updates of kind Integer.MIN_VALUE and end from kind Integer.MIN_VALUE + 1, each
 * via ViewHelpers3.getIntAt on the first argument; A01 never writes the ArrayAdapter.
 */
package app.messaging;

import X._2yB;
import android.widget.ArrayAdapter;
import com.facebook.litho.annotations.Comparable;

public final class AdapterState extends _2yB {
  public AdapterState() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {
    Object[] obj = surfaceState.args;
    int kind = surfaceState.kind;
    if (kind != Integer.MIN_VALUE) {
      if (kind != -2147483647) {
        // Other kinds return with both ints unchanged.
        return;
      } else {
        this.end = ViewHelpers3.getIntAt(obj, 0);
      }
    } else {
      this.start = ViewHelpers3.getIntAt(obj, 0);
    }
  }

  public AdapterState(int i) {
    super(0);
  }

  @Comparable(type = 13)
  public ArrayAdapter adapter;
  @Comparable(type = 3)
  public int start;
  @Comparable(type = 3)
  public int end;
}
