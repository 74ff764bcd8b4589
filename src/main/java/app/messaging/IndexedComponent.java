/*
 * Immutable component that carries an index, a source id, a listener and a transition box. All
 * four are set in the constructor, and createLayout only reads them.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class IndexedComponent extends Component4 {

   public final int index;
   public final long sourceId;
   public final ListenerHolderTwo listener;
   public final ComponentBox transition;


   @NeverInline
   public IndexedComponent(ComponentBox transition, ListenerHolderTwo listener, int index, long sourceId) {
      this.index = index;
      this.sourceId = sourceId;
      this.listener = listener;
      this.transition = transition;
   }

   @Override
   public LayoutResult createLayout(ComponentContext5 context) {
      Preconditions2.checkNotNull(context, 0);
      // The long source id is resolved to an int against the context on every layout. The task
      // captures that resolved value, not the raw id.
      int resolvedId = context.resolveInt(this.sourceId);
      EmptySize size = EmptySize.instance;
      IndexedViewFactory view = IndexedViewFactory.instance;
      SimpleRenderSpecArgs args = new SimpleRenderSpecArgs(DefaultScheduler.instance, view, 3, false);
      RunnableTask callback2 = new RunnableTask(this, resolvedId, 8);
      ChildSpec child = ExecutorHolder4.createChild(context, args, callback2);
      return new LayoutResult(this.transition, size, child);
   }

}
