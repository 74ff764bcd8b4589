/*
 * Checks its arguments, then forwards the view context, wrapper, item and context reference to the
 * binder's bindAction.
 */
package app.messaging;

public abstract class ContextDispatcher {
   public static void dispatchToHandler(ComponentContext viewContext, BidiWrapper wrapper, ActionDrawerItem item, ActionBinder binder, ComponentContextRef contextRef) {
      Preconditions2.requireNotNull(viewContext);
      RuntimeHelpers.checkNotNull3(wrapper, contextRef, item);
      binder.bindAction(viewContext, wrapper, item, contextRef);
   }
}
