/*
 * Holds four references and an int count that A01 never modifies; because the override is empty,
 * every field keeps its directly assigned value, null or zero by default.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;

public final class MultiRefState extends _2yB {
  public MultiRefState() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {}

  public MultiRefState(int i) {
    super(0);
  }

  @Comparable(type = 13)
  public PaginationTracker first;
  @Comparable(type = 13)
  public ComponentHandle second;
  @Comparable(type = 13)
  public PaginationConfig third;
  @Comparable(type = 13)
  public ContentFactory fourth;
  @Comparable(type = 3)
  public int count;
}
