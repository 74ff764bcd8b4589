/*
 * Repeating tick for a DelayedCallback. Each run invokes its callback when present, then reposts
 * itself every 250 ms for as long as a callback stays set.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class MainThreadVideoTickerRunnable implements Runnable {
   public static final String __redex_internal_original_name = "MainThreadVideoTicker$runnable$1";
   public final DelayedCallback ticker;

   public MainThreadVideoTickerRunnable(DelayedCallback ticker) {
      this.ticker = ticker;
   }

   @Override
   public void run() {
      DelayedCallback ticker = this.ticker;
      Function0 callback = ticker.callback;
      if (callback != null) {
         callback.invoke();
      }

      // The callback is checked again after the call, so a callback that clears itself ends the
      // loop without another post.
      if (ticker.callback != null) {
         ticker.handler.postDelayed(this, 250L);
      }

   }
}
