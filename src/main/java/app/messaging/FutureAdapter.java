/*
 * Returns a new CompletableFuture for a BrowserLaunchResult, with a FutureCallback2 listening on
 * the result and a handler attached to the future.
 */
package app.messaging;

import java.util.concurrent.CompletableFuture;

public abstract class FutureAdapter {
   public static final CompletableFuture toFuture(BrowserLaunchResult result) {
      CompletableFuture future = new CompletableFuture();
      EventHandler3 handler = new EventHandler3(result, 10);
      // The stage that handle returns is dropped, so callers get the original future; the handler
      // runs on normal, exceptional or cancelled completion.
      future.handle(new FutureConsumer(handler, 4));
      result.addListener(new FutureCallback2(result, future, 18));
      return future;
   }
}
