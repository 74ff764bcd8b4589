/*
 * Resumes one of five suspend functions by tag. Each branch calls storeResultAndGetTarget within
 * its call expression. That helper stores the delivered value, sets label's sign bit and returns
 * the receiver kept in target. The branch then passes that receiver and this continuation to the
 * tagged function and returns its result. The long and two object slots are for the resumed
 * function; no code here reads them.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.closefriendsfeed.viewmodel.CloseFriendsFeedViewModel;
import com.facebook.messaging.quicksnap.creation.engine.MsgrQuicksnapEngineWorkerRuns;
import com.facebook.messaging.quicksnap.usecase.creation.QuicksnapPreparedPublisher;
import com.facebook.messaging.wellbeing.ondevicenudity.odml.inferencing.common.repo.MediaInterventionTypeRepository;
import com.meta.wearable.warp.core.api.transport.acdc.Device;
import kotlin.coroutines.Continuation;

public final class PublishContinuation2 extends ContinuationImpl {
   public long J$0;
   public Object result;
   public Object L$0;
   public Object L$1;
   public int label;
   public int unused;
   public final int $tag;
   /**
    * Receiver for every tag, set once by the constructor; each branch casts it to its own type, so
    * a mismatched receiver throws ClassCastException at that cast.
    */
   public final Object target;

   public PublishContinuation2(Object receiver, Continuation completion, int tag) {
      super(completion);
      this.$tag = tag;
      this.target = receiver;
   }

   // Stores the resumed result, flags the continuation as resumed and returns the receiver.
   public static final Object storeResultAndGetTarget(Object value, PublishContinuation2 continuation) {
      continuation.result = value;
      continuation.label |= 0x80000000;
      return continuation.target;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      switch (this.$tag) {
         case 0:
            return CloseFriendsFeedViewModel.loadFeedPage((CloseFriendsFeedViewModel)storeResultAndGetTarget(value, this), this, 0);
         case 1:
            return ((MsgrQuicksnapEngineWorkerRuns)storeResultAndGetTarget(value, this)).awaitRun(this, 0L);
         case 2:
            // Java evaluates arguments left to right, so the helper runs after the leading null
            // and before publishPrepared is entered.
            return QuicksnapPreparedPublisher.publishPrepared(
               null, (QuicksnapPreparedPublisher)storeResultAndGetTarget(value, this), null, this, 0, 0L
            );
         case 3:
            // Here the helper is the first argument, so storing happens before any other argument
            // is evaluated.
            return MediaInterventionTypeRepository.updateOpenAttachmentIntervention(
               (MediaInterventionTypeRepository)storeResultAndGetTarget(value, this), null, null, this, 0, 0L
            );
         // Covers tag 4 and any value outside 0 to 3.
         default:
            return Device.awaitConnection((Device)storeResultAndGetTarget(value, this), this, 0L);
      }
   }
}
