/*
 * Builds a carousel collection. It combines a CarouselState that uses the default snap mode and
 * the range 0 to Integer.MAX_VALUE, a reversed builder, and a CarouselItemRenderer that carries
 * this component's scroll state and padding. The content box is bound to the builder last, just
 * before the collection is built.
 */
package app.messaging;

public final class CarouselList extends BaseComponent {
   public int paddingDp;
   public ComponentBox content;
   public ScrollState scrollState;

   @Override
   public Component render(ComponentContext context) {
      Preconditions2.checkParam(context, 0);
      SnapMode snapMode = ViewPagerSupport.DEFAULT_SNAP;
      CarouselConfig config = CarouselConfig.INSTANCE;
      CarouselCallbacks callbacks = new CarouselCallbacks();
      CarouselState state = new CarouselState(callbacks, config, snapMode, 0, Integer.MAX_VALUE, false, false);
      ComponentContext2 componentContext = context.mContext;
      CollectionBuilder builder = ItemSourceFactory.create(componentContext);
      builder.prepare();
      builder.setReversed(true);
      DrawableFactory.applyDefaultDimension(componentContext);
      CarouselItemRenderer renderer = new CarouselItemRenderer();
      renderer.scrollState = this.scrollState;
      renderer.paddingDp = this.paddingDp;
      builder.props.itemRenderer = renderer;
      // Required prop 0 is marked as set by hand, because itemRenderer was written straight into
      // props rather than through a builder method.
      builder.requiredProps.set(0);
      builder.setChildren(null);
      builder.setState(state);
      ClickBinder4.bind(builder, this.content);
      return builder.build();
   }
}
