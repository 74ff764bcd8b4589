/*
 * Posts the holder's task to the Handler that ServiceLocator returns for the holder's key each
 * time dispatch is called.
 */
package app.messaging;

import android.os.Handler;

public final class HandlerDispatcher implements ZeroRatingListener {
   public final HandlerHolder holder;

   public HandlerDispatcher(HandlerHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void dispatch() {
      ((Handler)ServiceLocator.get(this.holder.handlerKey)).post(this.holder.task);
   }
}
