/*
 * Resumes one of five suspend functions by tag. Every branch calls storeResultAndGetTarget inside
 * its call expression, so the value is stored and label flagged before the tagged function body
 * runs. The long and five object slots are left for the resumed function; this class does not
 * touch them.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.forward.MessageForwardUtil;
import com.facebook.messaging.quicksnap.consumption.archive.recap.MsgrQuicksnapRecapStoryLauncher;
import com.facebook.messaging.quicksnap.creation.audiencedial.archive.rows.MsgrQuicksnapSendCardRowMapper;
import com.meta.hatch.ui.chat.media.durable.HatchDurableMedia;
import com.meta.metaai.components.voice.viewmodel.LinkAwareSupportToastScheduler;
import kotlin.coroutines.Continuation;

public final class ForwardContinuation extends ContinuationImpl {
   public int label;
   public long J$0;
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   public Object L$4;
   public Object result;
   public final int $tag;
   public final Object this$0;

   public ForwardContinuation(Object receiver, Continuation completion, int tag) {
      super(completion);
      this.$tag = tag;
      this.this$0 = receiver;
   }

   // Stores the resumed result, flags the continuation as resumed and returns the receiver.
   public static final Object storeResultAndGetTarget(Object value, ForwardContinuation continuation) {
      continuation.result = value;
      continuation.label |= 0x80000000;
      return continuation.this$0;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      switch (this.$tag) {
         case 0:
            // Java evaluates arguments left to right, so the helper runs after the leading null is
            // taken and before the call; its return value is cast to this tag's receiver type.
            return MessageForwardUtil.resolveForwardPayload(null, (MessageForwardUtil)storeResultAndGetTarget(value, this), null, null, this);
         case 1:
            // Here the helper's result is the call's receiver, so it runs before any argument is
            // evaluated.
            return ((MsgrQuicksnapRecapStoryLauncher)storeResultAndGetTarget(value, this)).launchRecap(null, null, null, null, null, this);
         case 2:
            return MsgrQuicksnapSendCardRowMapper.mapRows((MsgrQuicksnapSendCardRowMapper)storeResultAndGetTarget(value, this), null, this, 0L);
         case 3:
            return HatchDurableMedia.downloadAgentMedia(null, (HatchDurableMedia)storeResultAndGetTarget(value, this), null, this, 0L);
         // Covers tag 4 and every value outside 0 to 3.
         default:
            return ((LinkAwareSupportToastScheduler)storeResultAndGetTarget(value, this)).scheduleLinkToast(this, null);
      }
   }
}
