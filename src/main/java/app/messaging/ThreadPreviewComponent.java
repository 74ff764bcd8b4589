/*
 * Lays out a thread preview through a pannable view at a zero size pair. The thread summary,
 * callback and name reach the child only through the lambda that receives this component.
 */
package app.messaging;

public final class ThreadPreviewComponent extends Component4 {

   public ComponentBox transition;
   public ThreadSummary2 threadSummary;
   public ThreadCallback3 callback;
   public String threadName;


   @Override
   public LayoutResult createLayout(ComponentContext5 context) {
      Preconditions2.checkNotNull(context, 0);
      SizePair size = new SizePair(0L, 0L);
      RenderSpecArgs args = CallModelFactory.createArgs(PannableViewFactory.instance, false);
      ChildSpec child = ExecutorHolder4.createChild(context, args, ComponentLambdas.create(this, 164));
      return new LayoutResult(this.transition, size, child);
   }

}
