/*
 * Binds a listener by writing the callback into the shared ListenerState's listener field, which
 * replaces any earlier listener.
 */
package app.messaging;

public final class ListenerBinder implements ListenerBindable {
   public final ListenerState holder;

   public ListenerBinder(ListenerState holder) {
      this.holder = holder;
   }

   @Override
   public void bindListener(ListenerCallback callback) {
      this.holder.listener = callback;
   }
}
