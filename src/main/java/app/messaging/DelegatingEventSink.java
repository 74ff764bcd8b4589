/*
 * Adapts thread-header row clicks into EventBus3.dispatch calls on the held bus, passing the item
 * key unchanged.
 */
package app.messaging;

public final class DelegatingEventSink implements ThreadHeaderDelegate {
   public final EventBus3 delegate;

   public DelegatingEventSink(EventBus3 delegate) {
      this.delegate = delegate;
   }

   @Override
   public void onRowClicked(ItemKey itemKey) {
      EventBus3.dispatch(this.delegate, itemKey);
   }
}
