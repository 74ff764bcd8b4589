/*
 * Receives sync payloads from the sequence manager through the native bridge, decodes them into
 * plain data objects and hands each one to the delegate's writer. callback checks the payload
 * kinds in a fixed order (message, thread timestamp, thread activity context, cutover message
 * delta), and the first one present decides which writer method runs; if none is present, a
 * delete-all for the thread is written. Each path calls exactly one writer method and returns,
 * unless a required value is missing or a type value can't be matched and it throws.
 * mapPayloadType translates known message payload type values to native ones.
 */
package app.messaging;

import com.mcftypeholder.McfTypeHolder;
import com.alvador.AlvaDorModelsMCFBridgejniDispatcher;
import com.alvador.sequencemanager.MPSSequenceManagerMCFBridgeCallbacks$MPSSequenceManagerSyncCallback;

import redex.$StoreFenceHelper;

/**
 * Bound to one SequenceDelegate. Only its writer field is read, and it is read on every call
 * rather than cached, so whichever writer the delegate holds at callback time receives the data.
 */
public final class MpsSyncCallback extends MPSSequenceManagerMCFBridgeCallbacks$MPSSequenceManagerSyncCallback {
    public final SequenceDelegate delegate;

    /**
     * Passes 0 to the bridge base constructor. The delegate must be non-null by the time callback
     * runs, because every branch dereferences it.
     */
    public MpsSyncCallback(SequenceDelegate delegate) {
        super(0);
        this.delegate = delegate;
    }

    /**
     * Maps a payload type value to the native numbering: 1, 2 and 3 map to themselves and any
     * other value maps to 0, so 7 gives 0. The argument is unboxed, so it must not be null.
     */
    public static int mapPayloadType(Integer typeValue) {
        switch (typeValue.intValue()) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return 0;
        }
    }

    @Override
    public void callback(SequencePayload payload) {
        // Message payloads take priority. The timestamp, activity-context, cutover and delete-all
        // branches are considered only when this holder is null.
        McfTypeHolder messageHolder = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerPayloadGetMessagePayloadNative(payload);
        if (messageHolder != null) {
            MessagePayload messagePayload = new MessagePayload(-673087306, messageHolder);
            long sequenceId = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerPayloadGetSequenceIdNative(payload);
            String offlineThreadingId = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerMessagePayloadGetOfflineThreadingIdNative(messagePayload);
            // The offline threading id, delta bytes, thread id and sender id are all required in
            // this branch, whereas the optional ids in later branches are stored without a check.
            Preconditions2.checkNotNull(offlineThreadingId);
            byte[] deltaPayload = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerMessagePayloadGetDeltaPayloadNative(messagePayload);
            Preconditions2.checkNotNull(deltaPayload);
            // The thread fbid is converted with String.valueOf here and in every other branch, so
            // writers always receive it as a String.
            String threadFbid = String.valueOf(AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerPayloadGetOccamThreadFbidNative(payload));
            String threadId = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerPayloadGetThreadIdNative(payload);
            Preconditions2.checkNotNull(threadId);
            String senderId = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerMessagePayloadGetSenderIdNative(messagePayload);
            Preconditions2.checkNotNull(senderId);
            long timestampMs = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerMessagePayloadGetTimestampMsNative(messagePayload);
            int mpsSequenceManagerMessagePayloadType = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerMessagePayloadGetPayloadTypeNative(messagePayload);
            // Find the known payload type that matches the native value
            for (Integer typeValue : IntEnum.values(4)) {
                // Scans the candidates from IntEnum.values(4) for one whose mapped value equals
                // the native type. Because mapPayloadType keeps 1 to 3 and sends everything else
                // to 0, a native 2 matches candidate 2, while a native 5 matches nothing and falls
                // through to the exception below.
                if (mapPayloadType(typeValue) == mpsSequenceManagerMessagePayloadType) {
                    int type = mapPayloadType(typeValue);
                    // Type 3 is written as a bare message, with no thread id and no activity
                    // context read or passed, unlike the other types.
                    if (type == 3) {
                        SequenceWriter writer = delegate.writer;

                        MessageData messageData = new MessageData();
                        messageData.sequenceId = sequenceId;
                        messageData.offlineThreadingId = offlineThreadingId;
                        messageData.threadFbid = threadFbid;
                        messageData.senderId = senderId;
                        messageData.timestampMs = timestampMs;
                        messageData.deltaPayload = deltaPayload;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        writer.writeMessage(messageData);
                        return;
                    }

                    // For types other than 3 the activity context is optional, and a null holder
                    // leaves activityContextData null in the record written below.
                    McfTypeHolder activityContextHolder = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerMessagePayloadGetThreadActivityContextNative(messagePayload);
                    ActivityContextPayload threadActivityContext = activityContextHolder != null ? new ActivityContextPayload(1381092607, activityContextHolder) : null;
                    SequenceWriter writer = delegate.writer;

                    int payloadType;
                    // Collapses the matched type into the record's payload type: 0 stays 0, 1
                    // stays 1 and anything else becomes 2. Type 3 has already returned, so here 2
                    // maps to 2.
                    if (type != 0) {
                        payloadType = 1;
                        if (type != 1) {
                            payloadType = 2;
                        }
                    } else {
                        payloadType = 0;
                    }

                    ActivityContextData activityContextData = null;
                    if (threadActivityContext != null) {
                        long activityTimestampMs = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerThreadActivityContextGetActivityTimestampMsNative(threadActivityContext);
                        // Here the activity timestamp is a primitive long while the read watermark
                        // is an optional Number, converted to Long only when present.
                        Number readWatermarkTimestampMs = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerThreadActivityContextGetReadWatermarkTimestampMsNative(threadActivityContext);

                        ActivityContextData activityData = new ActivityContextData();
                        activityData.activityTimestampMs = activityTimestampMs;
                        activityData.readWatermarkTimestampMs = readWatermarkTimestampMs != null ? NumberConversions.toLong(readWatermarkTimestampMs) : null;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        activityContextData = activityData;
                    }

                    MessageWithActivityData messageWithActivityData = new MessageWithActivityData();
                    messageWithActivityData.sequenceId = sequenceId;
                    messageWithActivityData.offlineThreadingId = offlineThreadingId;
                    messageWithActivityData.threadFbid = threadFbid;
                    messageWithActivityData.threadId = threadId;
                    messageWithActivityData.senderId = senderId;
                    messageWithActivityData.timestampMs = timestampMs;
                    messageWithActivityData.payloadType = payloadType;
                    messageWithActivityData.deltaPayload = deltaPayload;
                    messageWithActivityData.activityContext = activityContextData;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                    // Unlike the type-3 record above, this record also carries threadId.
                    writer.writeMessageWithActivity(messageWithActivityData);
                    return;
                }
            }

            // Reached only when no candidate's mapped value equals the native type, and the
            // exception message includes that native value.
            throw StringUtils2.newIllegalArgumentInt("Unknown MPSSequenceManagerMessagePayloadType value: ", mpsSequenceManagerMessagePayloadType);
        } else {
            // Thread timestamp payloads are checked second. Here the activity timestamp and the
            // read watermark are both optional and stay null when absent.
            McfTypeHolder threadTimestampHolder = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerPayloadGetThreadTimestampPayloadNative(payload);
            if (threadTimestampHolder != null) {
                ThreadTimestampPayload payloadThreadTimestamp = new ThreadTimestampPayload(1759901394, threadTimestampHolder);
                SequenceWriter writer = delegate.writer;
                long sequenceId = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerPayloadGetSequenceIdNative(payload);
                String threadFbid = String.valueOf(AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerPayloadGetOccamThreadFbidNative(payload));
                Number activityTimestampMs = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerThreadTimestampPayloadGetActivityTimestampMsNative(payloadThreadTimestamp);
                Long activityTimestampToLong = activityTimestampMs != null ? NumberConversions.toLong(activityTimestampMs) : null;
                Number readWatermarkTimestampMs = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerThreadTimestampPayloadGetReadWatermarkTimestampMsNative(payloadThreadTimestamp);
                Long readWatermarkTimestampToLong = readWatermarkTimestampMs != null ? NumberConversions.toLong(readWatermarkTimestampMs) : null;

                int mpsSequenceManagerThreadTimestampPayloadType = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerThreadTimestampPayloadGetThreadTimestampDeltaTypeNative(payloadThreadTimestamp);

                // Find the known timestamp delta type that matches the native value
                for (Integer typeValue : IntEnum.values(3)) {
                    // For each candidate from IntEnum.values(3), this switch gives its native
                    // number (1 to 1, 2 to 2, anything else to 0) for comparison with the reported
                    // delta type.
                    int deltaType;
                    switch (typeValue.intValue()) {
                        case 1:
                            deltaType = 1;
                            break;
                        case 2:
                            deltaType = 2;
                            break;
                        default:
                            deltaType = 0;
                            break;
                    }

                    // On a match the candidate is translated again into the record type, which
                    // accepts only 0, 1 and 2. A candidate outside that range maps to 0 above, so
                    // it can only match a native 0, and it then reaches the unexpected-value
                    // throw.
                    if (deltaType == mpsSequenceManagerThreadTimestampPayloadType) {
                        int type;
                        switch (typeValue.intValue()) {
                            case 0:
                                type = 0;
                                break;
                            case 1:
                                type = 1;
                                break;
                            case 2:
                                type = 2;
                                break;
                            default:
                                throw CoroutineUtils.unexpectedValue();
                        }

                        // This offline threading id is not null-checked and is stored exactly as
                        // returned.
                        String offlineThreadingId = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerThreadTimestampPayloadGetOfflineThreadingIdNative(payloadThreadTimestamp);

                        ThreadTimestampData threadTimestampData = new ThreadTimestampData();

                        threadTimestampData.sequenceId = sequenceId;
                        threadTimestampData.threadFbid = threadFbid;
                        threadTimestampData.activityTimestampMs = activityTimestampToLong;
                        threadTimestampData.readWatermarkTimestampMs = readWatermarkTimestampToLong;
                        threadTimestampData.type = type;
                        threadTimestampData.offlineThreadingId = offlineThreadingId;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                        writer.writeThreadTimestamp(threadTimestampData);
                        return;
                    }
                }
                // Reached when no candidate's native number equals the reported delta type.
                throw StringUtils2.newIllegalArgumentInt("Unknown MPSSequenceManagerThreadTimestampPayloadType value: ", mpsSequenceManagerThreadTimestampPayloadType);
            } else {
                // Activity context payloads are checked third. This getter reads from the outer
                // payload, not from a message payload as in the first branch.
                McfTypeHolder activityContextHolder = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerPayloadGetThreadActivityContextPayloadNative(payload);
                if (activityContextHolder != null) {
                    ActivityContextPayload activityContextPayload = new ActivityContextPayload(1381092607, activityContextHolder);
                    SequenceWriter writer = delegate.writer;
                    long sequenceId = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerPayloadGetSequenceIdNative(payload);
                    String threadFbid = String.valueOf(AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerPayloadGetOccamThreadFbidNative(payload));
                    long activityTimestampMs = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerThreadActivityContextGetActivityTimestampMsNative(activityContextPayload);
                    // The two snippet offline threading ids are stored as returned and may be
                    // null. Only the read watermark is converted, giving a Long or null.
                    String snippetTopLevelOfflineThreadingId = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerThreadActivityContextGetSnippetTopLevelOfflineThreadingIdNative(activityContextPayload);
                    String snippetSupplementalOfflineThreadingId = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerThreadActivityContextGetSnippetSupplementalOfflineThreadingIdNative(activityContextPayload);
                    Number readWatermarkTimestampMs = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerThreadActivityContextGetReadWatermarkTimestampMsNative(activityContextPayload);
                    Long readWatermarkTimestampToLong = readWatermarkTimestampMs != null ? NumberConversions.toLong(readWatermarkTimestampMs) : null;

                    ActivityData activityData = new ActivityData();
                    activityData.sequenceId = sequenceId;
                    activityData.threadFbid = threadFbid;
                    activityData.activityTimestampMs = activityTimestampMs;
                    activityData.topLevelOfflineThreadingId = snippetTopLevelOfflineThreadingId;
                    activityData.supplementalOfflineThreadingId = snippetSupplementalOfflineThreadingId;
                    activityData.readWatermarkTimestampMs = readWatermarkTimestampToLong;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                    writer.writeThreadActivity(activityData);
                    return;
                }


                // Cutover payloads come fourth. The writer is fetched before the null check, so
                // the delete-all fallback below reuses it.
                McfTypeHolder cutoverHolder = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerPayloadGetCutoverMessageDeltaPayloadNative(payload);
                CutoverDeltaPayload cutoverSyncPayload = cutoverHolder != null ? new CutoverDeltaPayload(-2051655500, cutoverHolder) : null;
                SequenceWriter writer = delegate.writer;
                if (cutoverSyncPayload != null) {
                    McfTypeHolder messageDeleteHolder = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerCutoverMessageDeltaPayloadGetMessageDeleteNative(cutoverSyncPayload);
                    CutoverMessageDeletePayload messageDelete = messageDeleteHolder != null ? new CutoverMessageDeletePayload(86646549, messageDeleteHolder) : null;
                    McfTypeHolder reactionHolder = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerCutoverMessageDeltaPayloadGetReactionNative(cutoverSyncPayload);
                    CutoverReactionPayload reaction = reactionHolder != null ? new CutoverReactionPayload(-1096945249, reactionHolder) : null;
                    // The delete-all flag is true whenever the native getter returns any non-null
                    // value, whatever that value holds.
                    boolean deleteAllCutoverMessages = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerCutoverMessageDeltaPayloadGetDeleteAllCutoverMessagesNative(cutoverSyncPayload) != null;

                    ReactionPayloadBase cutoverMessageDeltaPayloadReplacement;
                    // Sub-payloads are taken in order of precedence: a message delete wins over a
                    // reaction, which wins over the delete-all flag, and with none set the
                    // NoCutoverMessageDelta singleton is used. For example, a payload carrying
                    // both a delete and a reaction yields only the delete.
                    if (messageDelete != null) {
                        String openMessageId = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerCutoverMessageDeletePayloadGetOpenMessageIdNative(messageDelete);
                        // Both the delete and the reaction sub-payloads require an open message
                        // id, while isGlobal is a plain boolean.
                        Preconditions2.checkNotNull(openMessageId);
                        boolean isGlobal = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerCutoverMessageDeletePayloadGetIsGlobalNative(messageDelete);

                        CutoverMessageDeleteDelta cutoverMessageDeleteDelta = new CutoverMessageDeleteDelta();
                        cutoverMessageDeleteDelta.openMessageId = openMessageId;
                        cutoverMessageDeleteDelta.isGlobal = isGlobal;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                        cutoverMessageDeltaPayloadReplacement = cutoverMessageDeleteDelta;
                    } else if (reaction != null) {
                        String openMessageId = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerCutoverReactionPayloadGetOpenMessageIdNative(reaction);
                        Preconditions2.checkNotNull(openMessageId);
                        long actorFbid = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerCutoverReactionPayloadGetActorFbidNative(reaction);
                        // The reaction text is stored as returned, without a null check, and the
                        // actor fbid and reaction timestamp are primitive longs.
                        String reaction1 = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerCutoverReactionPayloadGetReactionNative(reaction);
                        long reactionTimestampMs = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerCutoverReactionPayloadGetReactionTimestampMsNative(reaction);

                        CutoverReactionDelta cutoverReactionDelta = new CutoverReactionDelta();
                        cutoverReactionDelta.openMessageId = openMessageId;
                        cutoverReactionDelta.actorFbid = actorFbid;
                        cutoverReactionDelta.reaction = reaction1;
                        cutoverReactionDelta.reactionTimestampMs = reactionTimestampMs;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                        cutoverMessageDeltaPayloadReplacement = cutoverReactionDelta;
                    } else if (deleteAllCutoverMessages) {
                        cutoverMessageDeltaPayloadReplacement = DeleteAllCutoverMessagesDelta.INSTANCE;
                    } else {
                        cutoverMessageDeltaPayloadReplacement = NoCutoverMessageDelta.INSTANCE;
                    }

                    // The sequence id, thread fbid and required thread id come from the outer
                    // payload, while the offline threading id comes from the cutover payload and
                    // may be null.
                    long sequenceId = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerPayloadGetSequenceIdNative(payload);
                    String threadFbid = String.valueOf(AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerPayloadGetOccamThreadFbidNative(payload));
                    String threadId = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerPayloadGetThreadIdNative(payload);
                    Preconditions2.checkNotNull(threadId);
                    String offlineThreadingId = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerCutoverMessageDeltaPayloadGetOfflineThreadingIdNative(cutoverSyncPayload);

                    CutoverDeltaData cutoverMessageData = new CutoverDeltaData();
                    cutoverMessageData.sequenceId = sequenceId;
                    cutoverMessageData.threadFbid = threadFbid;
                    cutoverMessageData.threadId = threadId;
                    cutoverMessageData.offlineThreadingId = offlineThreadingId;
                    cutoverMessageData.base = cutoverMessageDeltaPayloadReplacement;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                    writer.writeCutoverDelta(cutoverMessageData);
                    return;
                }

                // No payload kind was present, so the callback falls back to writing a delete-all
                // for this sequence id and thread fbid.
                long sequenceId2 = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerPayloadGetSequenceIdNative(payload);
                String threadFbid2 = String.valueOf(AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerPayloadGetOccamThreadFbidNative(payload));

                writer.writeDeleteAll(sequenceId2, threadFbid2);
            }
        }
    }
}
