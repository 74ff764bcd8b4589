/*
 * Lays out an animated spinner. Size and child are first joined into a RenderPair, which is then
 * passed to the two-argument LayoutResult constructor.
 */
package app.messaging;

public final class LoadingIndicatorComponent extends Component4 {

   public int attemptCount;
   public ComponentBox transition;


   @Override
   public LayoutResult createLayout(ComponentContext5 context) {
      Preconditions2.checkNotNull(context, 0);
      EmptySize size = EmptySize.instance;
      RenderSpecArgs args = CallModelFactory.createArgs(AnimatedSpinnerFactory.instance, false);
      ChildSpec child = ExecutorHolder4.createChild(context, args, ComponentLambdas.create(this, 163));
      RenderPair ref = new RenderPair(size, child);
      return new LayoutResult(this.transition, ref);
   }

}
