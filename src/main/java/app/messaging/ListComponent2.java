/*
 * Lays out a frame-layout child at a zero size. createLayout does not read the items list or
 * itemRenderer; it hands this component to the callback instead.
 */
package app.messaging;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

public final class ListComponent2 extends Component4 {

   public ComponentBox transition;
   public String title;
   public String subtitle;
   public List items;
   public Function1 itemRenderer;


   @Override
   public LayoutResult createLayout(ComponentContext5 context) {
      Preconditions2.checkNotNull(context, 0);
      SizePair size = new SizePair(0L, 0L);
      // An empty list is the default value for the render arguments, whatever the items field
      // holds.
      EmptyList items = EmptyList.INSTANCE;
      RenderSpecArgs args = ExecutorHolder4.createArgsWithDefault(FrameLayoutFactory.instance, items, false);
      CallbackTask callback2 = new CallbackTask(this, 17);
      ChildSpec child = ExecutorHolder4.createChild(context, args, callback2);
      return new LayoutResult(this.transition, size, child);
   }

}
