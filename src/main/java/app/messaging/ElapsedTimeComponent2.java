/*
 * Stamps a layout with the current time. A single reading feeds both halves of the size pair and
 * the box from BoxUtils.withTime, so all three carry the same value.
 */
package app.messaging;

public final class ElapsedTimeComponent2 extends Component4 {

   public ElapsedTimeComponent2() {
   }

   @Override
   public LayoutResult createLayout(ComponentContext5 context) {
      Preconditions2.checkNotNull(context, 0);
      long epochMillis = SpacingFactory.currentTime();
      SizePair size = new SizePair(epochMillis, epochMillis);
      RenderSpecArgs args = ExecutorHolder4.createArgsWithDefault(EmptyViewFactory.instance, (Object)null, false);
      ChildSpec child = ExecutorHolder4.createChild(context, args, DispatchFunction7.create(167));
      ComponentBox box = BoxUtils.withTime(ComponentBox.EMPTY, epochMillis);
      return new LayoutResult(box, size, child);
   }

   /**
    * Does nothing with its argument; it builds the same empty component as the no-argument
    * constructor.
    */
   public ElapsedTimeComponent2(int ignored) {
   }

}
