/*
 * Keeps a GarvoriaContext model and a title, each replaced by its own update kind: Integer.MIN_VALUE
 * sets model, Integer.MIN_VALUE + 1 sets title.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;

public final class ModelTitleState extends _2yB {
  public ModelTitleState() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {
    Object[] obj = surfaceState.args;
    int kind = surfaceState.kind;
    if (kind != Integer.MIN_VALUE) {
      if (kind != -2147483647) {
        // Any other kind, including 0, is ignored.
        return;
      } else {
        this.title = (String) obj[0];
      }
    } else {
      this.model = (GarvoriaContext) obj[0];
    }
  }

  public ModelTitleState(int i) {
    super(0);
  }

  @Comparable(type = 13)
  public GarvoriaContext model;
  @Comparable(type = 13)
  public String title;
}
