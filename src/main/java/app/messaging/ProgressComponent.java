/*
 * Lays out an image-view child with a no-op state. Spacing is applied to the box here, while
 * itemCount and listener are left to the lambda that receives this component.
 */
package app.messaging;

public final class ProgressComponent extends Component4 {

   public int itemCount;
   public int spacing;
   public ListenerHolder4 listener;


   @Override
   public LayoutResult createLayout(ComponentContext5 context) {
      Preconditions2.checkNotNull(context, 0);
      NoOpState state = NoOpState.instance;
      RenderSpecArgs args = CallModelFactory.createArgs(ImageViewFactory.instance, false);
      ChildSpec child = ExecutorHolder4.createChild(context, args, ComponentLambdas.create(this, 37));
      ComponentBox box = AnimationFinisher.withSpacing(ComponentBox.EMPTY, this.spacing);
      return new LayoutResult(box, state, child);
   }

}
