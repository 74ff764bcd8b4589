/*
 * Repeating tick for a MainThreadVideoCaptionTicker. Each run invokes the ticker's callback when
 * one is set, then reposts itself on the ticker's handler 100 ms later while running is true.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class MainThreadVideoCaptionTickerRunnable implements Runnable {
   public static final String __redex_internal_original_name = "MainThreadVideoCaptionTicker$runnable$1";
   public final MainThreadVideoCaptionTicker ticker;

   public MainThreadVideoCaptionTickerRunnable(MainThreadVideoCaptionTicker ticker) {
      this.ticker = ticker;
   }

   @Override
   public void run() {
      MainThreadVideoCaptionTicker ticker = this.ticker;
      Function0 callback = ticker.callback;
      if (callback != null) {
         callback.invoke();
      }

      // Once running is false, the chain ends with this tick.
      if (ticker.running) {
         ticker.handler.postDelayed(this, 100L);
      }

   }
}
