/*
 * Delivers the story-card loader's result into a shared value holder. When the shared finished
 * flag is already true, the holder's value is cleared first. setResult is then always called with
 * the loader's current result.
 */
package app.messaging;

import com.facebook.messaging.montage.viewer.activenowmidcard.ActiveNowStoryCardLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ActiveNowAwaitResultRunnable implements Runnable {
   public static final String __redex_internal_original_name = "ActiveNowStoryCardLoader$awaitFinalResult$2$1$1";
   public final ActiveNowStoryCardLoader loader;
   public final ValueHolder resultHolder;
   public final AtomicBoolean finished;

   public ActiveNowAwaitResultRunnable(ValueHolder resultHolder, ActiveNowStoryCardLoader loader, AtomicBoolean finished) {
      super();
      this.loader = loader;
      this.resultHolder = resultHolder;
      this.finished = finished;
   }

   @Override
   public final void run() {
      ActiveNowStoryCardLoader cardLoader = this.loader;
      ValueHolder holder = this.resultHolder;
      if (RuntimeHelpers.isTrue(this.finished)) {
         // Clearing happens before setResult, so when the flag is set the holder's old value does
         // not survive into that call.
         holder.value = null;
      }

      holder.setResult(cardLoader.result);
   }
}
