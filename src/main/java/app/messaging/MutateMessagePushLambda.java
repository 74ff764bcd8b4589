/*
 * Continues processing a mutate-message push once an earlier step yields an Integer result code,
 * taking one of three paths. Code 13 renders the decrypted plaintext through a mailbox task when
 * bit 4 of the JSON flags is set, and otherwise marks rendering skipped; either way a
 * MutationCallbackTask for the notification id ends the work. Code 10 maps the thread to a traced
 * notification and builds DecryptionParams for a dependent message from the m_d_em fields. It then
 * decrypts that message directly or after fetching its key, or runs ReactionPushLambda at once
 * when there is none. Any other code, including null, is reported as an error on the handler's
 * data source.
 */
package app.messaging;

import com.fasterxml.jackson.databind.JsonNode;

import android.util.Base64;

import com.facebook.messaging.notify.minos.plugins.mutatemessagepushdatahandler.MessengerMinosMutateMessagePushDataHandlerImpl;
import com.facebook.msys.mca.MailboxFutureImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MutateMessagePushLambda extends LambdaBase implements Function1 {

    public final MailboxContext $minosPushNotifMailbox;

    public final JsonNode $jsonParams;

    /**
     * The enclosing handler, through which the data source and message context are reached.
     */
    public final MessengerMinosMutateMessagePushDataHandlerImpl this$0;

    public final byte[] $plaintextBytes;

    public final DecryptionParams $payloadData;

    public final String $selfFbid;

    public final String $pushInfraNotifId;

    /**
     * Only the code-10 path uses this, together with threadIdBytes, and only when the dependent
     * message shares the payload's MEK owner.
     */
    public final byte[] $mekBytes;

    public final byte[] $threadIdBytes;

    public final ThreadContext4 $mailboxClientNotifications;

    public MutateMessagePushLambda(ThreadContext4 mailboxClientNotifications, MessengerMinosMutateMessagePushDataHandlerImpl messengerMinosMutateMessagePushDataHandlerImpl, DecryptionParams payloadData, MailboxContext minosPushNotifMailbox, JsonNode jsonParams, String selfFbid, String pushInfraNotifId, byte[] plaintextBytes, byte[] mekBytes, byte[] threadIdBytes) {
        super(1);
        this.$minosPushNotifMailbox = minosPushNotifMailbox;
        this.$jsonParams = jsonParams;
        this.this$0 = messengerMinosMutateMessagePushDataHandlerImpl;
        this.$plaintextBytes = plaintextBytes;
        this.$payloadData = payloadData;
        this.$selfFbid = selfFbid;
        this.$pushInfraNotifId = pushInfraNotifId;
        this.$mekBytes = mekBytes;
        this.$threadIdBytes = threadIdBytes;
        this.$mailboxClientNotifications = mailboxClientNotifications;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        Integer num = (Integer) input;
        MessengerMinosMutateMessagePushDataHandlerImpl messengerMinosMutateMessagePushDataHandlerImpl = this.this$0;
        String notifId = this.$pushInfraNotifId;
        // This is created for every code, but only the code-13 path uses it, either directly or
        // through RenderResultCallback.
        MutationCallbackTask mutationCallbackTask = new MutationCallbackTask(notifId, messengerMinosMutateMessagePushDataHandlerImpl, 16);
        // num may be null; the explicit null checks send a null result to the error branch instead
        // of throwing on unboxing.
        if (num != null && num.intValue() == 13) {
            MailboxContext mailbox = this.$minosPushNotifMailbox;
            JsonNode jsonParams = this.$jsonParams;
            MessageContext messageContext = MessengerMinosMutateMessagePushDataHandlerImpl.getMessageContext(messengerMinosMutateMessagePushDataHandlerImpl);
            byte[] plaintext = this.$plaintextBytes;
            DecryptionParams payload = this.$payloadData;
            String senderId = payload.senderId;
            String threadId = payload.threadId;
            if (threadId == null) {
                threadId = payload.fallbackThreadId;
            }
            // Both ids must be decimal strings; Long.parseLong throws NumberFormatException
            // otherwise, including for a null sender id.
            long selfFbid = Long.parseLong(this.$selfFbid);
            long senderFbid = Long.parseLong(senderId);
            long timestampMs = payload.timestampMs;
            String pushInfraNotifId = this.$pushInfraNotifId;
            MessageCallbacks dataSource = MessengerMinosMutateMessagePushDataHandlerImpl.getDataSource(this.this$0);
            // isSet is computed before the flag check and is what the skipped-render path hands to
            // the mutation callback.
            boolean isSet = BooleanUtils2.isSetTrue(mailbox, jsonParams);
            Preconditions2.checkNotNullReceiver(messageContext);
            IteratorUtil.requireAllNonNull(plaintext, senderId, threadId);
            Preconditions2.checkNotNullParam(pushInfraNotifId);
            Preconditions2.checkNotNullValue(dataSource);
            // With flags 5 (binary 101), 5 & 4 = 4 and the message is rendered; with flags 3, 3 &
            // 4 = 0, and, as with null flags, rendering is marked skipped.
            Number flags = MessageContext.selectFlags(jsonParams);
            // flag bit 4 allows rendering the message
            if (flags != null && (flags.longValue() & 4L) == 4L) {
                // The render start is marked before dispatch, so it is recorded even if the
                // executor refuses the task.
                dataSource.markRenderStart(pushInfraNotifId);
                Long defaultValue = BooleanUtils2.defaultLong();
                MailboxApiHandle executor = BooleanUtils2.executorOf(mailbox);
                MailboxFutureImpl future = CancellableTask.create(executor);
                // If dispatch returns false, the future is cancelled without interrupting.
                if (!executor.dispatch(new RenderMessageTask(mailbox, future, defaultValue, senderId, threadId, plaintext, selfFbid, senderFbid, timestampMs))) {
                    future.cancel(false);
                }
                // The callback is added after dispatch, so it is attached to the future whether or
                // not dispatch succeeded.
                future.addResultCallback(new RenderResultCallback(dataSource, pushInfraNotifId, mutationCallbackTask, 2));
            } else {
                dataSource.markRenderSkipped(pushInfraNotifId, "rendering_disabled");
                mutationCallbackTask.invoke(Boolean.valueOf(isSet));
            }
        } else if (num != null && num.intValue() == 10) {
            String threadId = this.$payloadData.threadId;
            // The thread is mapped only when the payload has a thread id and the tracer already
            // knows this notification; the data source is cast to MessageTracer, so it must be
            // one.
            if (threadId != null) {
                MessageTracer messageTracer = (MessageTracer) MessengerMinosMutateMessagePushDataHandlerImpl.getDataSource(messengerMinosMutateMessagePushDataHandlerImpl);
                Preconditions2.checkArgNotNull(notifId);
                if (messageTracer.known.containsKey(notifId)) {
                    messageTracer.threadMap.put(threadId, notifId);
                }
            }
            JsonNode jsonParams = this.$jsonParams;
            // hasFlag is 1 or 0; it is the default minimum message version and, compared with 0,
            // the last argument to both decryption calls.
            int hasFlag = BooleanUtils2.hasFlag(jsonParams, MessengerMinosMutateMessagePushDataHandlerImpl.getMessageContext(this.this$0)) ? 1 : 0;
            String encryptedMessage = NumberFields.stringOrNull(jsonParams.get("m_d_em"), null);
            // Flag 2 is Base64.NO_WRAP; absent fields stay null, but an invalid encoding in any
            // field throws IllegalArgumentException here, since nothing catches it.
            byte[] encryptedMessageBytes = encryptedMessage != null ? Base64.decode(encryptedMessage, 2) : null;
            String messageSecret = AtomicFlags.getStringOrDefault(jsonParams, "m_d_em_ms", null);
            byte[] messageSecretBytes = messageSecret != null ? Base64.decode(messageSecret, 2) : null;
            Number mekOwnerId = UiHelpers.parseLongOrNull(AtomicFlags.getStringOrDefault(jsonParams, "m_d_em_mk_fbid", null));
            String mekId = AtomicFlags.getStringOrDefault(jsonParams, "m_d_em_mk_id", null);
            byte[] mekIdBytes = mekId != null ? Base64.decode(mekId, 2) : null;
            String senderPublicKey = AtomicFlags.getStringOrDefault(jsonParams, "m_d_em_s_pk", null);
            byte[] senderPublicKeyBytes = senderPublicKey != null ? Base64.decode(senderPublicKey, 2) : null;
            long timestampMs = BooleanStringHelper.parseTimestamp(jsonParams, "m_d_em_ts");
            String fallbackThreadId = AtomicFlags.getStringOrDefault(jsonParams, "m_d_em_oti", null);
            String senderId = AtomicFlags.getStringOrDefault(jsonParams, "m_d_em_s_id", null);
            // The message version defaults to 1 when m_d_em_mv is absent.
            long messageVersion = NumberFields.longOrDefault(jsonParams.get("m_d_em_mv"), 1L);
            int minMessageVersion = NumberFields.intOrDefault(jsonParams.get("m_d_em_mmv"), hasFlag);
            DecryptionParams dependentParams;
            // A dependent message exists only when all seven values are present; a single missing
            // one leaves dependentParams null and the reaction lambda runs directly.
            if (encryptedMessageBytes != null && messageSecretBytes != null && mekOwnerId != null && mekIdBytes != null && senderPublicKeyBytes != null && fallbackThreadId != null && senderId != null) {
                long mekOwnerIdLong = mekOwnerId.longValue();
                dependentParams = new DecryptionParams();
                dependentParams.mekOwnerId = mekOwnerIdLong;
                dependentParams.mekId = mekIdBytes;
                dependentParams.encryptedMessage = encryptedMessageBytes;
                dependentParams.messageSecret = messageSecretBytes;
                dependentParams.senderPublicKey = senderPublicKeyBytes;
                dependentParams.senderId = senderId;
                dependentParams.timestampMs = timestampMs;
                dependentParams.fallbackThreadId = fallbackThreadId;
                dependentParams.threadId = null;
                dependentParams.messageVersion = messageVersion;
                dependentParams.extraInfo = "";
                dependentParams.minMessageVersion = minMessageVersion;
                // The write to a volatile field after the plain field writes orders those writes
                // before it under the Java memory model.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                dependentParams = null;
            }
            MailboxContext mailbox = this.$minosPushNotifMailbox;
            JsonNode jsonParams2 = this.$jsonParams;
            MessengerMinosMutateMessagePushDataHandlerImpl messengerMinosMutateMessagePushDataHandlerImpl2 = this.this$0;
            byte[] plaintext = this.$plaintextBytes;
            DecryptionParams payload = this.$payloadData;
            String selfFbid = this.$selfFbid;
            String pushInfraNotifId = this.$pushInfraNotifId;
            ThreadContext4 mailboxClientNotifications = this.$mailboxClientNotifications;
            // ReactionPushLambda carries the original payload and result code and is the last step
            // on both sides, either run directly or passed into the decryption chain.
            ReactionPushLambda reactionPushLambda = new ReactionPushLambda(mailboxClientNotifications, messengerMinosMutateMessagePushDataHandlerImpl2, payload, mailbox, jsonParams2, num, selfFbid, pushInfraNotifId, plaintext);
            if (dependentParams != null) {
                long payloadMekOwnerId = payload.mekOwnerId;
                byte[] mekBytes = this.$mekBytes;
                byte[] threadIdBytes = this.$threadIdBytes;
                MessageCallbacks dataSource = MessengerMinosMutateMessagePushDataHandlerImpl.getDataSource(messengerMinosMutateMessagePushDataHandlerImpl2);
                // The same reaction lambda is wrapped twice: in a FilterList given to the
                // decryption calls, and inside MsysStoreBoolLambda, which MultiStepCallback wraps
                // below.
                FilterList wrappedCallback = FilterList.of(reactionPushLambda, 85);
                MsysStoreBoolLambda msysStoreBoolLambda = new MsysStoreBoolLambda(8, dependentParams, this.$minosPushNotifMailbox, this.$payloadData, reactionPushLambda);
                Preconditions2.checkNotNullAt(mailbox, 0);
                Preconditions2.checkNotNull(mekBytes);
                IteratorUtil.requireAllNonNull(threadIdBytes, pushInfraNotifId, dataSource);
                MessageTracer messageTracer = (MessageTracer) dataSource;
                // A trace point is marked only if a start time was recorded for this notification.
                Number startTime = CoroutineErrors.lookupLong(pushInfraNotifId, messageTracer.startTimes);
                if (startTime != null) {
                    MessageTracer.markPoint(messageTracer, pushInfraNotifId, "dependent_message_processing_start", startTime.longValue());
                }
                MultiStepCallback multiStepCallback = new MultiStepCallback(msysStoreBoolLambda, dataSource, pushInfraNotifId, 3);
                long dependentMekOwnerId = dependentParams.mekOwnerId;
                // Example: owners 42 and 42 decrypt directly with the held MEK and thread id
                // bytes, while 42 and 7 first fetch the dependent message's MEK by its id and
                // owner.
                if (dependentMekOwnerId == payloadMekOwnerId) {
                    E2eeMessageHandler.decryptWithMek(dataSource, dependentParams, mailbox, pushInfraNotifId, "MessengerMinosMutateMessagePushDataHandlerImpl", wrappedCallback, multiStepCallback, mekBytes, threadIdBytes, hasFlag != 0);
                } else {
                    byte[] dependentMekId = dependentParams.mekId;
                    E2eeMessageHandler.fetchMekKey(null, dataSource, null, mailbox, dependentParams.senderId, pushInfraNotifId, "MessengerMinosMutateMessagePushDataHandlerImpl", wrappedCallback, new PushDataHandlerTask(dataSource, dependentParams, mailbox, pushInfraNotifId, wrappedCallback, multiStepCallback, threadIdBytes), dependentMekId, dependentMekOwnerId, false, hasFlag != 0);
                }
            } else {
                reactionPushLambda.invoke();
            }
        } else {
            // For example, code 3 or null is reported as an error whose message is a string-table
            // prefix followed by the code.
            String prefix = StringTable7.getString(253);
            MessengerMinosMutateMessagePushDataHandlerImpl.getDataSource(messengerMinosMutateMessagePushDataHandlerImpl).reportError(this.$pushInfraNotifId, StringConcat.concat(prefix, num));
        }
        return Unit.INSTANCE;
    }
}
