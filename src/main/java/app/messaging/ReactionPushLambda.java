/*
 * Handles a push that mutates a message by applying an emoji reaction through the mailbox. It
 * takes the thread, message and timestamp fields from the decrypted payload. It then dispatches a
 * reaction mutation task, or reports a skip when the push is not a reaction or reaction rendering
 * is not enabled. All three paths end in the same onResult callback, so the notification side sees
 * one result either way. The skip paths pass the boolean read from the mailbox and params as that
 * result.
 */
package app.messaging;

import com.fasterxml.jackson.databind.JsonNode;

import com.facebook.messaging.notify.minos.plugins.mutatemessagepushdatahandler.MessengerMinosMutateMessagePushDataHandlerImpl;
import com.facebook.msys.mca.MailboxFutureImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReactionPushLambda extends LambdaBase implements Function0 {
    public final MailboxContext $minosPushNotifMailbox;
    public final JsonNode $jsonParams;
    public final MessengerMinosMutateMessagePushDataHandlerImpl this$0;
    public final Integer $messageType;
    public final byte[] $plaintextBytes;
    public final DecryptionParams $payloadData;
    public final String $selfFbid;
    public final String $pushInfraNotifId;
    public final ThreadContext4 $mailboxClientNotifications;

    public ReactionPushLambda(ThreadContext4 notifications, MessengerMinosMutateMessagePushDataHandlerImpl messengerMinosMutateMessagePushDataHandlerImpl, DecryptionParams payload, MailboxContext mailbox, JsonNode params, Integer num, String str, String str2, byte[] bArr) {
        this.$minosPushNotifMailbox = mailbox;
        this.$jsonParams = params;
        this.this$0 = messengerMinosMutateMessagePushDataHandlerImpl;
        this.$messageType = num;
        this.$plaintextBytes = bArr;
        this.$payloadData = payload;
        this.$selfFbid = str;
        this.$pushInfraNotifId = str2;
        this.$mailboxClientNotifications = notifications;
        super(0);
    }

    @Override
    public Object invoke() {
        MailboxContext mailbox = this.$minosPushNotifMailbox;
        JsonNode params = this.$jsonParams;
        PushPayloadParser parser = MessengerMinosMutateMessagePushDataHandlerImpl.getPayloadParser(this.this$0);
        Number messageType = this.$messageType;
        byte[] bArr = this.$plaintextBytes;
        DecryptionParams payload = this.$payloadData;
        String threadId = payload.threadId;
        String messageId = payload.messageId;
        String targetMessageId = payload.targetMessageId;
        // Long.parseLong requires both ids to be decimal strings and throws NumberFormatException
        // otherwise.
        long selfId = Long.parseLong(this.$selfFbid);
        long threadIdValue = Long.parseLong(threadId);
        long timestampMs = payload.timestampMs;
        String notifId = this.$pushInfraNotifId;
        MessageCallbacks callbacks = MessengerMinosMutateMessagePushDataHandlerImpl.getCallbacks(this.this$0);
        ThreadContext4 notifications = this.$mailboxClientNotifications;
        DecryptionParams payload2 = this.$payloadData;
        String notifId2 = this.$pushInfraNotifId;
        MessengerMinosMutateMessagePushDataHandlerImpl impl = this.this$0;
        // The result callback is built once and shared by the dispatch path and both skip paths.
        ActionDispatchLambda3 onResult = new ActionDispatchLambda3(notifications, payload2, impl, notifId2, 3);
        boolean renderReactions = RuntimeHelpers.readBooleanParam(mailbox, params);
        Preconditions2.checkParserNotNull(parser);
        Preconditions2.checkBytesNotNull(bArr);
        Preconditions2.checkThreadIdNotNull(threadId);
        Preconditions2.checkMessageIdNotNull(messageId);
        Preconditions2.checkNotifIdNotNull(notifId);
        Preconditions2.checkNotNullAt(callbacks, 12);
        // On the skip paths this boolean is passed to onResult directly as the final result.
        Boolean fallbackResult = renderReactions;
        String reason;
        // Only message type 10 goes on to the reaction path. A null type or any other value is
        // treated as not a reaction.
        if (messageType != null && messageType.intValue() == 10) {
            Number capabilities = PushPayloadParser.getCapabilities(params);
            // Bit 0x10 marks that reaction rendering is supported for this push.
            if (capabilities != null && (capabilities.longValue() & 0x10L) == 16L) {
                // The reaction is applied to targetMessageId when present, and otherwise to the
                // push's own messageId.
                String target = targetMessageId != null ? targetMessageId : messageId;
                // The start is reported before dispatch, so every started reaction is followed by
                // exactly one callback through the future.
                callbacks.onReactionStarted(notifId);
                Long requestId = RuntimeHelpers.requestId();
                MailboxApiHandle api = RuntimeHelpers.mailboxOf(mailbox);
                MailboxFutureImpl future = CancellableTask.newFuture(api);
                // If the mailbox refuses the task, the future is cancelled so that it completes
                // instead of staying pending.
                if (!api.dispatch(new ReactionMutationTask(mailbox, future, requestId, threadId, target, bArr, selfId, threadIdValue, timestampMs))) {
                    future.cancel(false);
                }
                // The result callback is attached after dispatch and receives the notification id
                // and the shared onResult.
                future.addResultCallback(new AttachmentCallback2(callbacks, notifId, onResult, 4));
            } else {
                reason = "reaction_rendering_disabled";
                // The skip is reported with the reason, and onResult completes the push with the
                // fallback result.
                callbacks.onReactionSkipped(notifId, reason);
                onResult.invoke(fallbackResult);
            }
        } else {
            reason = "message_type_not_reaction";
            callbacks.onReactionSkipped(notifId, reason);
            onResult.invoke(fallbackResult);
        }
        return Unit.INSTANCE;
    }
}
