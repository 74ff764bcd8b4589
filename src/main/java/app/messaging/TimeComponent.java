/*
 * Stamps the layout with one current-time reading, used for both size values and for the box. It
 * has the same structure as ElapsedTimeComponent2 and differs only in its view factory and lambda
 * id.
 */
package app.messaging;

public final class TimeComponent extends Component4 {

   public TimeComponent() {
   }

   @Override
   public LayoutResult createLayout(ComponentContext5 context) {
      Preconditions2.checkNotNull(context, 0);
      long epochMillis = SpacingFactory.currentTime();
      SizePair size = new SizePair(epochMillis, epochMillis);
      RenderSpecArgs args = ExecutorHolder4.createArgsWithDefault(ConfigNineteen.instance, (Object)null, false);
      ChildSpec child = ExecutorHolder4.createChild(context, args, DispatchFunction7.create(166));
      ComponentBox box = BoxUtils.withTime(ComponentBox.EMPTY, epochMillis);
      return new LayoutResult(box, size, child);
   }

   /**
    * The argument is ignored.
    */
   public TimeComponent(int ignored) {
   }

}
