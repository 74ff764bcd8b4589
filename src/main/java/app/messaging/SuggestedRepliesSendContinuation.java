/*
 * Resumes one of two suspend functions. Tag 0 re-enters MsysQuicksnapReplySender.sendReply, and
 * any other tag re-enters NoteSuggestedRepliesFetcher.fetchSuggestedReplies, each with the
 * receiver and this continuation. result and label's sign bit are set before the choice. The two
 * long and four object slots are left for the resumed function.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.quicksnap.consumption.viewer.composer.sender.msys.MsysQuicksnapReplySender;
import com.facebook.presence.note.ui.consumption.suggestedreplies.NoteSuggestedRepliesFetcher;
import kotlin.coroutines.Continuation;

public final class SuggestedRepliesSendContinuation extends ContinuationImpl {
   public long J$0;
   public long J$1;
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   public Object result;
   public int label;
   public final int $tag;
   public final Object this$0;

   public SuggestedRepliesSendContinuation(Object receiver, Continuation completion, int tag) {
      super(completion);
      this.$tag = tag;
      this.this$0 = receiver;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      var tag = this.$tag;
      this.result = value;
      this.label |= 0x80000000;
      // Only 0 picks the reply sender; every nonzero tag, negative ones included, casts the
      // receiver to the suggestions fetcher.
      if (tag != 0) {
         return ((NoteSuggestedRepliesFetcher)this.this$0).fetchSuggestedReplies(this, 0L);
      } else {
         MsysQuicksnapReplySender sender = (MsysQuicksnapReplySender)this.this$0;
         return sender.sendReply(null, null, null, null, this, 0L);
      }
   }
}
