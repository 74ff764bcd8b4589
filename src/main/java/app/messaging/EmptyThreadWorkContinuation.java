/*
 * Resumes one of three suspend functions, chosen by the tag. Tag 0 calls an instance method on the
 * service receiver. Tag 1 is set by the one-argument constructor; it calls a static function
 * without a receiver and keeps the delivered value in this$0. The default branch re-enters a
 * CoroutineWorker's doWork. Each branch stores the value and sets the sign bit of label before its
 * call.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.work.CoroutineWorker;

import com.facebook.messaging.msys.thread.maisa.threading.emptythread.MaybeCreateEmptyMaisaThreadNetworkService;
import com.facebook.messaging.quicksnap.consumption.archive.grid.MsgrQuicksnapArchiveGridFragmentKt;
import kotlin.coroutines.Continuation;

public final class EmptyThreadWorkContinuation extends ContinuationImpl {
   public int label;
   /**
    * Boolean slot the re-entered function can keep between suspensions; this class never touches
    * it.
    */
   public boolean Z$0;
   public final int $tag;
   // Receiver for tags 0 and 2; holds the resumed result for tag 1.
   public Object this$0;
   public Object result;

   public EmptyThreadWorkContinuation(Continuation completion) {
      super(completion);
      this.$tag = 1;
   }

   public EmptyThreadWorkContinuation(Object receiver, Continuation completion, int tag) {
      super(completion);
      this.$tag = tag;
      this.this$0 = receiver;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      switch (this.$tag) {
         case 0:
            this.result = value;
            this.label |= 0x80000000;
            MaybeCreateEmptyMaisaThreadNetworkService service = (MaybeCreateEmptyMaisaThreadNetworkService)this.this$0;
            return service.maybeCreateThread(null, null, this, false);
         case 1:
            this.this$0 = value;
            this.label |= 0x80000000;
            return MsgrQuicksnapArchiveGridFragmentKt.loadArchivePage(null, this, null, false);
         // Any tag other than 0 or 1 lands here, so for those tags the receiver must be a
         // CoroutineWorker or the cast throws.
         default:
            this.result = value;
            this.label |= 0x80000000;
            return ((CoroutineWorker)this.this$0).doWork(this);
      }
   }
}
