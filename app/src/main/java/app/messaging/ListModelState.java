/*
 * On a kind-0 update, items becomes CollectionFactory.copyToList applied to the Collection in the
 * first argument; A01 writes neither source nor model.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;
import java.util.Collection;
import java.util.List;

public final class ListModelState extends _2yB {
  public ListModelState() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {
    Object[] obj = surfaceState.args;
    if (surfaceState.kind != 0) {
      // Other kinds leave items unchanged.
      return;
    } else {
      this.items = CollectionFactory.copyToList((Collection)obj[0]);
    }
  }

  public ListModelState(int i) {
    super(0);
  }

  @Comparable(type = 13)
  public ScreenListSection source;
  @Comparable(type = 13)
  public GarvoriaContext model;
  @Comparable(type = 5)
  public List items;
}
