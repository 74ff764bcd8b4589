/*
 * Rebuilds items from the Collection passed as the first argument of a kind-0 update, using
 * CollectionFactory.copyToList; the GroupSection source field stays as directly assigned.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;
import java.util.Collection;
import java.util.List;

public final class ListSourceState2 extends _2yB {
  public ListSourceState2() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {
    Object[] obj = surfaceState.args;
    if (surfaceState.kind != 0) {
      // Other kinds leave items as it was.
      return;
    } else {
      this.items = CollectionFactory.copyToList((Collection)obj[0]);
    }
  }

  public ListSourceState2(int i) {
    super(0);
  }

  @Comparable(type = 13)
  public GroupSection source;
  @Comparable(type = 5)
  public List items;
}
