/*
 * Sets enabled, pinned and items together from a kind-0 update whose arguments are two booleans,
 * read via ViewHelpers3.getBooleanAt, and a List; model is read and written back unchanged.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;
import java.util.List;

public final class ListFlagState3 extends _2yB {
  public ListFlagState3() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {
    Object[] obj = surfaceState.args;
    if (surfaceState.kind != 0) {
      return;
    } else {
      Object obj1 = this.model;
      boolean z = ViewHelpers3.getBooleanAt(obj, 0);
      boolean z2 = ViewHelpers3.getBooleanAt(obj, 1);
      List list = (List)obj[2];
      // The list passes through Preconditions2.checkNotNull before any field is assigned.
      Preconditions2.checkNotNull(list);
      this.enabled = z;
      this.pinned = z2;
      this.items = list;
      this.model = (GarvoriaContext)obj1;
    }
  }

  public ListFlagState3(int i) {
    super(0);
  }

  @Comparable(type = 13)
  public GarvoriaContext model;
  @Comparable(type = 5)
  public List items;
  @Comparable(type = 3)
  public boolean enabled;
  @Comparable(type = 3)
  public boolean pinned;
}
