/*
 * On a kind-0 update, replaces items with a list built by CollectionFactory.copyToList from the
 * Collection in the first argument; source is never written here.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;
import java.util.Collection;
import java.util.List;

public final class ListState9 extends _2yB {
  public ListState9() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {
    Object[] obj = surfaceState.args;
    if (surfaceState.kind != 0) {
      // Other kinds are ignored.
      return;
    } else {
      this.items = CollectionFactory.copyToList((Collection)obj[0]);
    }
  }

  public ListState9(int i) {
    super(0);
  }

  @Comparable(type = 13)
  public ContainerComponent source;
  @Comparable(type = 5)
  public List items;
}
