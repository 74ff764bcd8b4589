/*
 * Resumes one of eight suspend functions, chosen by the tag fixed at construction. invokeSuspend
 * reads the receiver and records the delivered value and the resume flag through storeResult. It
 * then re-enters the tagged function with this object as its continuation and returns that
 * function's result unchanged. The six savedObject fields and label give the re-entered function
 * room to keep state between suspensions; nothing in this class reads the savedObject fields.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.games.nativetos.kcomponents.GamingLoginNativeToSProfileCardComponent;
import com.facebook.messaging.muteng.executor.DefaultMutationEngineExecutor;
import com.facebook.messaging.quicksnap.closefriends.CloseFriendsConsumptionHelperMsgrImpl;
import com.facebook.messaging.quicksnap.creation.engine.MsgrQuicksnapCaptureSendActionsImpl;
import com.facebook.messaging.quicksnap.data.datasource.audience.MsgrQuicksnapAudienceDataSourceImpl;
import com.meta.metaai.coreux.richresponse.inlineentity.RichResponseLatexInlineEntitySpanHandler;
import kotlin.coroutines.Continuation;

public final class CaptureSendContinuation extends ContinuationImpl {
   public int label;
   public Object savedObject1;
   public Object savedObject2;
   public Object savedObject3;
   public Object savedObject4;
   public Object savedObject5;
   public Object savedObject6;
   public Object result;
   public final int $tag;
   public final Object this$0;

   public CaptureSendContinuation(Object receiver, Continuation completion, int tag) {
      super(completion);
      this.$tag = tag;
      this.this$0 = receiver;
   }

   // Stores the resumed result and flags the continuation as resumed.
   public static final void storeResult(Object value, CaptureSendContinuation continuation) {
      continuation.result = value;
      continuation.label |= 0x80000000;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      var target = this.this$0;
      storeResult(value, this);
      switch (this.$tag) {
         case 0:
            return GamingLoginNativeToSProfileCardComponent.loadProfileCard(null, null, (GamingLoginNativeToSProfileCardComponent)target, this);
         case 1:
            return DefaultMutationEngineExecutor.executeSteps(null, (DefaultMutationEngineExecutor)target, this);
         case 2:
            return ((CloseFriendsConsumptionHelperMsgrImpl)target).handleConsumption(null, null, null, null, null, this);
         case 3:
            return MsgrQuicksnapCaptureSendActionsImpl.sendCapture((MsgrQuicksnapCaptureSendActionsImpl)target, null, null, this);
         // Tags 4 to 6 share a receiver type but each re-enters a different method, so the tag
         // alone decides which one resumes.
         case 4:
            return ((MsgrQuicksnapAudienceDataSourceImpl)target).loadAudienceList(null, null, null, this);
         case 5:
            return ((MsgrQuicksnapAudienceDataSourceImpl)target).loadAudienceMembers(null, null, null, this);
         case 6:
            return ((MsgrQuicksnapAudienceDataSourceImpl)target).loadAudienceCandidates(null, null, null, this);
         // Covers tag 7 and every value outside 0 to 6.
         default:
            return ((RichResponseLatexInlineEntitySpanHandler)target).loadBitmap(null, null, this);
      }
   }
}
