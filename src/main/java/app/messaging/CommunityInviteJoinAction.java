/*
 * Picks the identifier used to join from a community invite and hands it to the mailbox event
 * feature together with a callback task. The target depends on the invite type's ordinal, the
 * invite's own ids, a config flag read through the controller's user provider, and the captured
 * channel and community ids. The ActionDispatcher4 built here carries the join result, the
 * bottom-sheet dismisser, the invite data and the controller into the task that receives the
 * event.
 */
package app.messaging;

import com.facebook.messaging.communitymessaging.invitelink.model.CommunityMessagingInviteLinkData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CommunityInviteJoinAction extends LambdaBase implements Function0 {
   public final CommunityMessagingInviteLinkData $inviteData;
   public final ThreadViewController this$0;
   public final long $channelId;
   public final long $communityId;
   public final CompletionResult $joinResult;
   public final Function0 $dismissBottomSheet;

   public CommunityInviteJoinAction(
         ThreadViewController threadViewController,
         CommunityMessagingInviteLinkData inviteData,
         CompletionResult joinResult,
         Function0 dismissBottomSheet,
         long channelId,
         long communityId) {
      super(0);
      this.$inviteData = inviteData;
      this.this$0 = threadViewController;
      this.$channelId = channelId;
      this.$communityId = communityId;
      this.$joinResult = joinResult;
      this.$dismissBottomSheet = dismissBottomSheet;
   }

   @Override
   public Object invoke() {
      CommunityMessagingInviteLinkData inviteData = this.$inviteData;
      int typeOrdinal = inviteData.type.ordinal();
      String targetId;
      // Ordinals other than 3 and 4 use the invite's group id. When that is null they fall back to
      // the captured community id as text, so community id 42 with no group id yields "42".
      if (typeOrdinal != 3 && typeOrdinal != 4) {
         targetId = inviteData.groupId;
         if (targetId == null) {
            targetId = String.valueOf(this.$communityId);
         }
      } else if (inviteData.channelId == null
            || !CoroutineUtils.getBoolean(
                  ServiceLocator7.getValue(((ConfigHolder) ServiceLocator7.get(this.this$0.userProvider)).value),
                  36321821162751133L)) {
         // Channel invites fall back to the invite link unless the channel id may be used
         targetId = this.$inviteData.inviteLink;
         // On this branch the invite link must be non-null, and this is checked before any event
         // is sent.
         Preconditions2.checkNotNull(targetId);
      } else {
         // Uses the captured channel id, not the invite's own, once the invite has a channel id
         // and the config flag is true.
         targetId = String.valueOf(this.$channelId);
      }

      ThreadViewController controller = this.this$0;
      Function1 resultCallback = controller.resultCallback;
      ActionDispatcher4 dispatcher = new ActionDispatcher4(1, this.$joinResult, this.$dismissBottomSheet, this.$inviteData, this.this$0);
      // The controller's result callback is checked before the event goes out, so a missing
      // callback fails here with nothing dispatched.
      Preconditions2.checkFunctionNotNull(resultCallback);
      ((MailboxEventFeature) ServiceLocator4.get(controller.serviceContext, 83274))
            .notifyEvent(MailboxCallbackTask2.create(dispatcher, controller, resultCallback, 35), targetId);
      return Unit.INSTANCE;
   }
}
