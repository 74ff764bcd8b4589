/*
 * Lays out a spinner-backed child at a zero size pair. retryCount is not read here; it stays
 * reachable through the lambda, which is given this component.
 */
package app.messaging;

public final class DelayedComponent extends Component4 {

   public int retryCount;
   public ComponentBox transition;


   @Override
   public LayoutResult createLayout(ComponentContext5 context) {
      Preconditions2.checkNotNull(context, 0);
      SizePair size = new SizePair(0L, 0L);
      RenderSpecArgs args = CallModelFactory.createArgs(SpinnerDrawableFactory.instance, false);
      ChildSpec child = ExecutorHolder4.createChild(context, args, ComponentLambdas.create(this, 162));
      return new LayoutResult(this.transition, size, child);
   }

}
