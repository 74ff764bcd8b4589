/*
 * Sets enabled, pinned and items from the first three arguments of a kind-0 update; the
 * TypeaheadResultsSection source field is never written here.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;
import java.util.List;

public final class ListBooleanState extends _2yB {
  public ListBooleanState() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {
    Object[] obj = surfaceState.args;
    if (surfaceState.kind != 0) {
      return;
    } else {
      // A null Boolean or a mistyped argument throws before any field is assigned, leaving all
      // three unchanged, while a null list is simply stored as null.
      boolean booleanValue = ((Boolean)obj[0]).booleanValue();
      boolean booleanValue2 = ((Boolean)obj[1]).booleanValue();
      List list = (List)obj[2];
      this.enabled = booleanValue;
      this.pinned = booleanValue2;
      this.items = list;
    }
  }

  public ListBooleanState(int i) {
    super(0);
  }

  @Comparable(type = 13)
  public TypeaheadResultsSection source;
  @Comparable(type = 5)
  public List items;
  @Comparable(type = 3)
  public boolean enabled;
  @Comparable(type = 3)
  public boolean pinned;
}
