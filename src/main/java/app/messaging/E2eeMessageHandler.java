/*
 * Turns the params object of a push payload into a DecryptionParams and starts the follow-up
 * mailbox work: fetching a key, decrypting, syncing a thread, fetching an attachment key and
 * updating a badge. The task-starting methods share one shape: get a MailboxApiHandle, create a
 * MailboxFutureImpl on it, pass the future and a task to a RuntimeHelpers call, and attach a
 * callback object that receives the listener and tags. Several cast the MessageCallbacks listener
 * to MessageTracer and mark a flow step only when its flowIds map holds an id for the key.
 * parseMessageParams builds the object whose fields decryptMessage reads back.
 */
package app.messaging;

import com.fasterxml.jackson.databind.JsonNode;

import android.util.Base64;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.push.constants.PushProperty;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class E2eeMessageHandler {
    /**
     * Shared instance built through the int constructor; the class holds no instance fields, so
     * its one instance method behaves the same on any instance.
     */
    public static final E2eeMessageHandler INSTANCE = new E2eeMessageHandler(0);

    /**
     * Eight Integer entries: two supplied by ProviderHelpers plus the literals 5, 6, 8, 16, 17 and
     * 21; the set is raw, so lookups must use boxed Integer values.
     */
    public static final Set allowedMessageTypes = SetFactory.setOf(new Integer[]{ProviderHelpers.getIntegerOne(), ProviderHelpers.getIntegerTwo(), 5, 6, 8, 16, 17, 21});

    public E2eeMessageHandler() {
    }

    /**
     * Swaps an anonymous session for the one from AppContext2 and returns any other session
     * unchanged. The cast requires an FbUserSessionImpl, and the replacement is not itself
     * checked, so isSessionAllowed tests it again.
     */
    public static final FbUserSession resolveActiveSession(FbUserSession userSession) {
        if (((FbUserSessionImpl) userSession).isAnonymous) {
            return AppContext2.getSession();
        }
        return userSession;
    }

    /**
     * Returns null after logging a warning tagged with messageId when params is absent or any
     * required field is missing; each of the two cases logs its own string-table entry.
     */
    public static final DecryptionParams parseMessageParams(PushPayloadParser pushPayloadParser, PushProperty pushProperty, JsonNode jsonNode2, String messageId) {
        Preconditions2.checkNotNullAt(pushPayloadParser, 2);
        JsonNode jsonBlob = jsonNode2.get("params");
        String warningMessage;
        if (jsonBlob == null) {
            warningMessage = StringTable13.getStringByIndex(915);
        } else {
            // The m_em_mk_fbid text must parse as a long, otherwise sequenceId is null and the
            // whole result is rejected below.
            Number sequenceId = UiHelpers.parseLongOrNull(AppointmentEventHelper.getText(jsonBlob, "m_em_mk_fbid", null));
            String encodedMekId = AppointmentEventHelper.getText(jsonBlob, "m_em_mk_id", null);
            // Flag 2 is Base64.NO_WRAP; malformed Base64 makes Base64.decode throw
            // IllegalArgumentException, which is not caught here and escapes to the caller.
            byte[] mmkId = encodedMekId != null ? Base64.decode(encodedMekId, 2) : null;
            String encodedMessage = AppointmentEventHelper.getText(jsonBlob, "m_em", null);
            byte[] mmk = encodedMessage != null ? Base64.decode(encodedMessage, 2) : null;
            String encodedSecret = AppointmentEventHelper.getText(jsonBlob, "m_em_ms", null);
            byte[] mmkHost = encodedSecret != null ? Base64.decode(encodedSecret, 2) : null;
            String encodedPublicKey = AppointmentEventHelper.getText(jsonBlob, "m_em_s_pk", null);
            byte[] mmkDevice = encodedPublicKey != null ? Base64.decode(encodedPublicKey, 2) : null;
            // The sender id from the push property wins; uid in params is read only when it is
            // null.
            String senderIdentity = pushProperty.senderId;
            if (senderIdentity == null) {
                senderIdentity = AppointmentEventHelper.getText(jsonBlob, "uid", null);
            }
            long serverSeq = AppointmentDataJsonParser.getLong(jsonBlob, "s");
            String oti = AppointmentEventHelper.getText(jsonBlob, "oti", null);
            String secondaryOti = AppointmentEventHelper.getText(jsonBlob, "s_oti", null);
            // Both version fields default to 1 when absent, so a payload without them is handled
            // as version 1.
            long minVersionUsed = JsonValueHelpers.getLongOrDefault(jsonBlob.get("m_em_mv"), 1L);
            String senderDeviceId = pushProperty.uniqueId;
            if (senderDeviceId == null) {
                // Unlike the sender id, a missing uniqueId becomes an empty string and never
                // blocks the result.
                senderDeviceId = "";
            }
            int maxVersionUsed = JsonValueHelpers.getIntOrDefault(jsonBlob.get("m_em_mmv"), 1);
            // Seven values are required; s_oti, s, both version fields and uniqueId are optional.
            // Example: a payload with every field except oti falls through to the second warning.
            if (sequenceId != null && mmkId != null && mmk != null && mmkHost != null && senderIdentity != null && mmkDevice != null && oti != null) {
                long value = sequenceId.longValue();
                DecryptionParams params = new DecryptionParams();
                // Field mapping: mmkId goes to mekId, mmk to encryptedMessage, mmkHost to
                // messageSecret and mmkDevice to senderPublicKey; decryptMessage reads them back
                // under these names.
                params.mekFbid = value;
                params.mekId = mmkId;
                params.encryptedMessage = mmk;
                params.messageSecret = mmkHost;
                params.senderPublicKey = mmkDevice;
                params.senderId = senderIdentity;
                params.serverSequence = serverSeq;
                params.oti = oti;
                params.secondaryOti = secondaryOti;
                params.messageVersion = minVersionUsed;
                params.uniqueId = senderDeviceId;
                params.maxMessageVersion = maxVersionUsed;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return params;
            }
            warningMessage = StringTable13.getStringByIndex(916);
        }
        Logger4.logWarning(messageId, warningMessage);
        return null;
    }

    /**
     * Starts the mailbox task for keyFbid and hands all context, including sendConverged and
     * isRetry, to MekFetchCallback, which is attached to the future. The listener must be a
     * MessageTracer or the cast throws ClassCastException.
     */
    public static final void fetchMekKey(FbUserSession userSession, MessageCallbacks listener, MekFetchListener mekFetchListener, MailboxContext mailboxContext, String messageId, String messageKey, String eventTag, Function0 registerCallback, Function1 logCallback, byte[] encryptedKey, long keyFbid, boolean sendConverged, boolean isRetry) {
        MessagingHelpers2.requireAsymmetric(mailboxContext, encryptedKey, messageId);
        Preconditions2.checkArgNotNull(messageKey);
        Preconditions2.checkValueNotNull(listener);
        MessageTracer casted = (MessageTracer) listener;
        Number respTaskId = CoroutineErrors.getLongFromMap(messageKey, casted.flowIds);
        // Tracing is optional: with no flow id stored for messageKey the fetch still runs and only
        // the start mark is skipped.
        if (!(respTaskId == null)) {
            MessageTracer.markStart(casted, messageKey, "mek_key_fetch_start", respTaskId.longValue());
        }
        MailboxApiHandle mailboxApiHandle = RuntimeHelpers.getMailboxHandle(mailboxContext);
        MailboxFutureImpl mekTaskRespFuture = CancellableTask.createFuture(mailboxApiHandle);
        RuntimeHelpers.cancelIfNotDone(mekTaskRespFuture, mailboxApiHandle, new MailboxRequestTask(6, keyFbid, mailboxContext, mekTaskRespFuture));
        mekTaskRespFuture.addResultCallback(new MekFetchCallback(userSession, listener, mekFetchListener, mailboxContext, eventTag, messageKey, messageId, registerCallback, logCallback, keyFbid, sendConverged, isRetry));
    }

    public static final void handleFlaggedUpdate(FbUserSession session, MessageCallbacks listener, PushPayloadParser pushPayloadParser, JsonNode urls, String messageId) {
        Preconditions2.checkNotNull(pushPayloadParser);
        Preconditions2.checkParamNotNull(listener);
        Number flagsLong = PushPayloadParser.parseFlags(urls);
        if (flagsLong != null) {
            long flags = flagsLong.longValue();
            // Only bit 0 counts: flags 3 gives 3 & 1 = 1 and calls onFlaggedUpdate, flags 2 gives
            // 0 and does nothing; null flags also do nothing.
            if ((flags & 1L) == 1L) {
                listener.onFlaggedUpdate(session, messageId);
            }
        }
    }

    public static final void processBadgeUpdate(ThreadContext4 threadContext, MessageCallbacks listener, String threadId, String messageId, String eventTag, Function1 registerCallback, long requestId) {
        // Computed before the try so that both failure paths can pass it on as a boolean.
        int threadFlag = RuntimeHelpers.isThreadFlag(threadContext, threadId) ? 1 : 0;
        Preconditions2.checkParamNotNull(messageId);
        Preconditions2.checkArgNotNull(listener);
        try {
            Number longValue = LongParser.parseLongOrNull(threadId);
            // A non-numeric threadId ends the call without a task, yet registerCallback is still
            // invoked, as in the exception path.
            if (longValue == null) {
                LogHelpers.warnWithValue("Invalid thread ID for badge update: ", threadId, eventTag);
                ProviderFactory.invokeCallback(threadFlag != 0, registerCallback);
                return;
            }
            MessageTracer tracer = (MessageTracer) listener;
            Number longFromMap = MapLookups.getLongFromMap(messageId, tracer.flowIds);
            if (!(longFromMap == null)) {
                MessageTracer.markStart(tracer, messageId, "badge_update_start", longFromMap.longValue());
            }
            long threadIdLong = longValue.longValue();
            // On the success path registerCallback is not invoked here; it goes into this
            // SyncOperation, built with last argument 1.
            SyncOperation callback = new SyncOperation(listener, registerCallback, eventTag, messageId, 1);
            MailboxApiHandle mailboxApiHandle = CoroutineErrors.getThreadMailboxHandle(threadContext, threadFlag);
            MailboxFutureImpl badgeNotifTaskResp = CancellableTask.createFutureWithCallback(mailboxApiHandle, callback);
            RuntimeHelpers.cancelIfNotDoneWith(badgeNotifTaskResp, mailboxApiHandle, new BadgeUpdateTask(threadFlag, threadIdLong, requestId, threadContext, badgeNotifTaskResp), threadFlag != 0);
        } catch (Exception e) {
            Logger4.logError(eventTag, "Exception during badge update", e);
            listener.onBadgeError(threadFlag != 0, messageId, null);
            ProviderFactory.invokeCallback(threadFlag != 0, registerCallback);
        }
    }

    public static final void decryptMessage(MessageCallbacks listener, DecryptionParams mekData, MailboxContext mailboxContext, String messageKey, String eventTag, Function0 logCallback, Function1 errorCallback, byte[] keyBytes, byte[] secretBytes, boolean allowSend) {
        RuntimeHelpers.checkNotNull3(mailboxContext, mekData, secretBytes);
        MessagingHelpers2.requireAllTypes(messageKey, listener, eventTag);
        Preconditions2.checkCallbackNotNull(errorCallback);
        byte[] mmk = mekData.encryptedMessage;
        // Encrypted size in bytes, recorded as a flow annotation and through markSize only when a
        // flow id exists; a null encryptedMessage throws here, which parseMessageParams rules out
        // for objects it builds.
        int msgSize = mmk.length;
        MessageTracer tracer = (MessageTracer) listener;
        Number respTaskId = CoroutineErrors.getLongFromMap(messageKey, tracer.flowIds);
        if (!(respTaskId == null)) {
            long mailboxTimer = respTaskId.longValue();
            MessageTracer.markStart(tracer, messageKey, "message_decryption_start", mailboxTimer);
            MessageTracer.getFlowLogger(tracer).flowAnnotate(mailboxTimer, "encrypted_size_bytes", msgSize);
            MessageTracer.markSize(tracer, msgSize, messageKey, "encrypted_size_bytes");
        }
        byte[] mmkDevice = mekData.senderPublicKey;
        byte[] mmkHost = mekData.messageSecret;
        byte[] mmkId = mekData.mekId;
        long serverSeq = mekData.serverSequence;
        String secondaryOti = mekData.secondaryOti;
        // s_oti takes precedence: oti "a" with secondaryOti "b" sends "b"; only a null
        // secondaryOti falls back to oti.
        String oti = secondaryOti == null ? mekData.oti : secondaryOti;
        int maxVersionUsed = mekData.maxMessageVersion;
        long minVersionUsed = mekData.messageVersion;
        MailboxApiHandle mailboxApiHandle = RuntimeHelpers.getMailboxHandle(mailboxContext);
        MailboxFutureImpl future = CancellableTask.createFuture(mailboxApiHandle);
        // keyBytes and secretBytes come from the caller rather than from mekData; the argument
        // order must match the DecryptTask constructor.
        RuntimeHelpers.cancelIfNotDone(future, mailboxApiHandle, new DecryptTask(mailboxContext, future, oti, mmkDevice, keyBytes, mmk, mmkHost, mmkId, secretBytes, maxVersionUsed, serverSeq, minVersionUsed));
        future.addResultCallback(new DecryptCallback(listener, eventTag, messageKey, logCallback, errorCallback, allowSend));
    }

    /**
     * Takes the API handle from the provider with argument 2 instead of
     * RuntimeHelpers.getMailboxHandle; SyncOperation serves as both the task (last argument 2) and
     * the result callback (last argument 0).
     */
    public static final void requestThreadSync(MessageCallbacks listener, MailboxContext mailboxContext, String messageId, String cursor, String messageKey, String eventTag, Function1 logCallback) {
        Preconditions2.checkValueNotNull(listener);
        MailboxApiHandle mailboxApiHandle = mailboxContext.mMailboxApiHandleMetaProvider.getApiHandle(2);
        MailboxFutureImpl future = CancellableTask.createFuture(mailboxApiHandle);
        RuntimeHelpers.cancelIfNotDone(future, mailboxApiHandle, new SyncOperation(mailboxContext, future, messageId, cursor, 2));
        future.addResultCallback(new SyncOperation(listener, logCallback, eventTag, messageKey, 0));
    }

    public static final void fetchAttachmentKey(MessageCallbacks listener, MailboxContext mailboxContext, String messageId, Function1 logCallback, byte[] payloadBytes) {
        RuntimeHelpers.checkNotNull3(mailboxContext, messageId, listener);
        MailboxApiHandle mailboxApiHandle = RuntimeHelpers.getMailboxHandle(mailboxContext);
        MailboxFutureImpl future = CancellableTask.createFuture(mailboxApiHandle);
        RuntimeHelpers.cancelIfNotDone(future, mailboxApiHandle, new AttachmentTask(7, payloadBytes, future, mailboxContext));
        // The result callback gets messageId and logCallback; payloadBytes goes only to
        // AttachmentTask.
        future.addResultCallback(new AttachmentCallback2(listener, messageId, logCallback, 1));
    }

    /**
     * With allowSend true the error is only traced, and only when a flow id exists;
     * onDependentError runs solely when allowSend is false.
     */
    public static final void handleDependentMessageError(MessageCallbacks listener, String messageKey, String errorType, boolean allowSend) {
        if (allowSend) {
            MessageTracer emTokenCoordinator = (MessageTracer) listener;
            Preconditions2.checkKeyNotNull(messageKey);
            Number coordinator = CoroutineErrors.getLongFromMap(messageKey, emTokenCoordinator.flowIds);
            if (!(coordinator == null)) {
                long error = coordinator.longValue();
                MessageTracer.markStart(emTokenCoordinator, messageKey, "dependent_message_processing_error", error);
                MessageTracer.getFlowLogger(emTokenCoordinator).flowAnnotate(error, "dependent_message_error_type", errorType);
                MessageTracer.markAnnotation(emTokenCoordinator, messageKey, "dependent_message_error_type", errorType);
            }
            return;
        }
        listener.onDependentError(messageKey, errorType);
    }

    /**
     * Resolves the session first, so an anonymous session is allowed when AppContext2 supplies a
     * non-anonymous one; false only if the resolved session is still anonymous.
     */
    public final boolean isSessionAllowed(FbUserSession userSession, String eventTag) {
        if (((FbUserSessionImpl) resolveActiveSession(userSession)).isAnonymous) {
            Logger4.logWarning(eventTag, StringTable13.getStringByIndex(918));
            return false;
        }
        return true;
    }

    /**
     * No-op constructor used by INSTANCE; the argument is ignored.
     */
    public E2eeMessageHandler(int unused) {
    }
}
