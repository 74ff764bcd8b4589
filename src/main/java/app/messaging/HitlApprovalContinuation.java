/*
 * Resumes one of ten suspend functions, chosen by the tag fixed at construction. invokeSuspend
 * reads the receiver and records the delivered value and the resume flag through storeResult. It
 * then re-enters the tagged function with this continuation. Nine branches return the callee's
 * value as it is. Tag 4 alone first checks whether the read suspended again. If it did not, that
 * branch passes the value through ResultUtils.convertResult before returning it.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.aiagent.approval.ui.HatchHitlApprovalController;
import com.facebook.messaging.closefriendsfeed.data.CloseFriendsFeedAudienceManager;
import com.facebook.messaging.quicksnap.consumption.archive.recap.MsgrQuicksnapRecapPreviewViewModel;
import com.facebook.messaging.quicksnap.creation.audiencedial.graphql.MsgrQuicksnapGraphQLReader;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.ui.MsgrQuicksnapListEditorMemberRows;
import com.facebook.messaging.quicksnap.creation.engine.MsgrQuicksnapStepLauncher;
import com.facebook.messaging.quicksnap.creation.mutation.QuicksnapUploadMutationEngineStepExecutor;
import com.facebook.messaging.quicksnap.data.datasource.creation.MsgrQuicksnapCreationDataSource;
import com.facebook.presence.status.creation.executor.impl.StatusAudienceSyncMutationEngineStepExecutorMsgrImpl;
import kotlin.coroutines.Continuation;

public final class HitlApprovalContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   /**
    * Five object slots the resumed function can keep between suspensions; invokeSuspend leaves
    * them alone.
    */
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   public Object L$4;
   public final int $tag;
   public final Object this$0;

   public HitlApprovalContinuation(Object receiver, Continuation completion, int tag) {
      super(completion);
      this.$tag = tag;
      this.this$0 = receiver;
   }

   // Stores the resumed result and flags the continuation as resumed.
   public static final void storeResult(Object value, HitlApprovalContinuation continuation) {
      continuation.result = value;
      continuation.label |= 0x80000000;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      var target = this.this$0;
      storeResult(value, this);
      switch (this.$tag) {
         // Tags 0 and 1 share one controller receiver but re-enter two different methods.
         case 0:
            return ((HatchHitlApprovalController)target).recordDecisions(null, null, null, null, this);
         case 1:
            return ((HatchHitlApprovalController)target).recordDecision(null, null, null, null, null, this);
         case 2:
            return CloseFriendsFeedAudienceManager.updateAudienceMembers(null, null, (CloseFriendsFeedAudienceManager)target, null, null, this);
         case 3:
            return MsgrQuicksnapRecapPreviewViewModel.copyArchiveAndLaunch((MsgrQuicksnapRecapPreviewViewModel)target, null, this, null, null);
         case 4: {
            Object queryResult = ((MsgrQuicksnapGraphQLReader)target).readQuery(null, null, null, null, this);
            // The suspension marker means the read is still pending, so it goes back unchanged and
            // convertResult is applied only once an actual value arrives.
            if (queryResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return queryResult;
            }
            return ResultUtils.convertResult(queryResult);
         }
         case 5:
            return MsgrQuicksnapListEditorMemberRows.buildRows((MsgrQuicksnapListEditorMemberRows)target, null, null, this);
         case 6:
            return MsgrQuicksnapStepLauncher.runPrepareStep((MsgrQuicksnapStepLauncher)target, null, null, null, this);
         case 7:
            return ((QuicksnapUploadMutationEngineStepExecutor)target).executeUpload(null, null, this);
         case 8:
            return ((MsgrQuicksnapCreationDataSource)target).createQuicksnap(null, null, null, this);
         // Reached for tag 9 and for any value outside 0 to 8.
         default:
            return ((StatusAudienceSyncMutationEngineStepExecutorMsgrImpl)target).executeAudienceSync(null, null, this);
      }
   }
}
