/*
 * Immutable state for one request: the subscription manager, a name, a Channel, a result reference
 * and a cancelable flag.
 */
package app.messaging;

import kotlinx.coroutines.channels.Channel;

import java.util.concurrent.atomic.AtomicReference;

public final class RequestState {
   public final ThreadSubscriptionManager handler;
   public final String name;
   public final Channel callback;
   /**
    * The AtomicReference comes from the caller, so anyone else holding it shares every value set
    * in it.
    */
   public final AtomicReference resultRef;
   public final boolean cancelable;

   public RequestState(
      ThreadSubscriptionManager handler,
      String name,
      AtomicReference ref,
      Channel callback,
      boolean cancelable
   ) {
      this.handler = handler;
      this.name = name;
      this.callback = callback;
      this.resultRef = ref;
      this.cancelable = cancelable;
   }
}
