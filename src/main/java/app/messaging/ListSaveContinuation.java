/*
 * Resumes one of two suspend functions. Tag 0 passes the receiver to
 * CloseFriendsFeedCommentsSheetViewModel.pollReplies, and any other tag passes it to
 * MsgrQuicksnapListSaver$SaveRun.runSave. Before either call, the delivered value goes into result
 * and label gets its sign bit set. The four int and four object slots are left for the resumed
 * function.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.closefriendsfeed.viewmodel.CloseFriendsFeedCommentsSheetViewModel;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListSaver$SaveRun;
import kotlin.coroutines.Continuation;

public final class ListSaveContinuation extends ContinuationImpl {
   public int I$0;
   public int I$1;
   public int I$2;
   public int I$3;
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   public Object result;
   public int label;
   public final int $tag;
   public final Object this$0;

   public ListSaveContinuation(Object receiver, Continuation completion, int tag) {
      super(completion);
      this.$tag = tag;
      this.this$0 = receiver;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      // The tag is read first, but result and label are written before the choice, so both
      // branches see the same state.
      var tag = this.$tag;
      this.result = value;
      this.label |= 0x80000000;
      // Only 0 is tested, so any nonzero tag, negative ones included, takes the save branch.
      return tag != 0
         ? MsgrQuicksnapListSaver$SaveRun.runSave(null, (MsgrQuicksnapListSaver$SaveRun)this.this$0, this)
         : CloseFriendsFeedCommentsSheetViewModel.pollReplies((CloseFriendsFeedCommentsSheetViewModel)this.this$0, null, this);
   }
}
