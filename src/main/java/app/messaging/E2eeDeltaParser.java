/*
 * Turns one encoded sync payload into a list of retry-wrapped delta results. parse decodes the
 * bytes into a DeltaEnvelope, picks a branch by envelope kind, decodes that envelope's inner
 * payload with JsonCodec into a delta model, and builds applicator objects that wrapApplicator
 * tags with the delta's sequence id. Encrypted message deltas are split by payload type, and their
 * protobuf message application is routed through handleConsumerContent or handleArmadillo.
 * Failures inside a branch become single error results rather than exceptions, and startTrace
 * annotates a per-delta trace whenever the sequence id is positive.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.modularsync.models.delta.ClientDelta;
import com.facebook.messaging.modularsync.models.delta.ClientDelta$DeleteMessageClientDelta;
import com.facebook.messaging.modularsync.models.delta.ClientDelta$FetchThreadClientDelta;
import com.facebook.messaging.modularsync.models.delta.ClientDelta$UpdateAttachmentDirectPathClientDelta;
import com.facebook.messaging.modularsync.models.delta.ClientDelta$UpdateMessageExpiryClientDelta;
import com.facebook.messaging.modularsync.models.delta.ClientDelta$UpdateMessagePaymentStatusClientDelta;
import com.facebook.messaging.modularsync.models.delta.ClientDelta$UpdateMessageTranscriptionClientDelta;
import com.facebook.messaging.modularsync.models.delta.ClientDelta$UpdateMessageXmaClientDelta;
import com.facebook.messaging.modularsync.models.delta.ClientDelta$UpdateStickerLocalFileClientDelta;
import com.facebook.messaging.modularsync.models.delta.CursorAdvanceDelta;
import com.facebook.messaging.modularsync.models.delta.CursorAdvanceDelta$$serializer;
import com.facebook.messaging.modularsync.models.delta.CutoverMessageDelta;
import com.facebook.messaging.modularsync.models.delta.CutoverMessageDelta$$serializer;
import com.facebook.messaging.modularsync.models.delta.CutoverMessageDelta$Operation;
import com.facebook.messaging.modularsync.models.delta.CutoverMessageDelta$Operation$DeleteAllCutoverMessages;
import com.facebook.messaging.modularsync.models.delta.CutoverMessageDelta$Operation$MessageDelete;
import com.facebook.messaging.modularsync.models.delta.CutoverMessageDelta$Operation$Reaction;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$ClientDeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$Companion;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$CursorAdvanceDeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$CutoverMessageDeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$E2EEDeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$GraphQlDeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$ReplyResolutionDeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$ThreadActivityContextDeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$ThreadTimestampDeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.E2EEDelta;
import com.facebook.messaging.modularsync.models.delta.E2EEDelta$$serializer;
import com.facebook.messaging.modularsync.models.delta.ReplyResolutionDelta;
import com.facebook.messaging.modularsync.models.delta.ReplyResolutionDelta$$serializer;
import com.facebook.messaging.modularsync.models.delta.ThreadActivityContextDelta;
import com.facebook.messaging.modularsync.models.delta.ThreadActivityContextDelta$$serializer;
import com.facebook.messaging.modularsync.models.delta.ThreadTimestampDelta;
import com.facebook.messaging.modularsync.models.delta.ThreadTimestampDelta$$serializer;
import com.facebook.messaging.reverb.payment.PaymentTransactionIdCache;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$ApplicationData;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$ApplicationData$AIBotResponseMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$ApplicationData$MetadataSyncAction;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$ApplicationData$MetadataSyncAction$SyncChatAction;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$ApplicationData$MetadataSyncNotification;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Content;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Content$RavenActionNotifMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Payload;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.Common$MessageKey;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$ApplicationData;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Content;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Payload;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$RevokeMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MsgApplication$MessageApplication;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MsgApplication$MessageApplication$Metadata;
import com.mcrypto.memtransportevent.TransportEvent;
import com.meta.mdcore.config.MDCoreSyncEngineTarget;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stateless between calls apart from the dependencies held in its fields, so one instance can
 * parse many payloads for the same session. Every store a branch needs is looked up again from
 * syncHandleProvider at the moment it is needed rather than cached in a field.
 */
public final class E2eeDeltaParser implements DeltaParser {

    /**
     * Read as FbUserSessionImpl for its userId in startTrace and in the client delete branch, and
     * used in handleArmadillo to look up the payment transaction cache. The casts assume the
     * session passed in is always that implementation.
     */
    public final FbUserSession session;
    /**
     * Its value is iterated only in the client-delta branch of parse, where the first element is
     * taken as the handler for transcription deltas.
     */
    public final LazyValue4 lazyAdapters;
    /**
     * Resolved on demand, either through provider.get() or LazyProvider4.resolveFrom, and every
     * result is checked non-null before it is handed to an applicator, so a missing store turns
     * into an error result for that delta.
     */
    public final LazyProvider4 syncHandleProvider;
    /**
     * Only its now() is read, once per client delete delta, to timestamp the deletions built from
     * that delta.
     */
    public final Clock3 dispatcher;

    public final Function0 nowSupplier;

    /**
     * Each dependency is obtained from a factory or locator keyed by the numeric id it is given.
     * lazyAdapters is assigned last and receives this instance; its value is requested in parse
     * through getValue.
     */
    public E2eeDeltaParser(FbUserSession fbUserSession) {
        Function0 supplier = LazyValueFactory2.createInstance(157);
        this.session = fbUserSession;
        this.nowSupplier = supplier;
        this.syncHandleProvider = ServiceLocator4.lazyService(fbUserSession, 82280);
        this.dispatcher = AppointmentEventHelper.newClock();
        this.lazyAdapters = LazyHolder.create(LazyMode.DEFAULT, this, 69);
    }

    /**
     * Copies identity fields of an encrypted delta into a new MessageDelta whose targetMessageId
     * is str and whose serializedData is bArr. Both supplement paths call it with the id of the
     * message being supplemented, so the new record points at that other message rather than at
     * the delta's own payload.
     */
    public static MessageDelta toSyncData(E2EEDelta e2EEDelta, String str, byte[] bArr) {
        long sequenceId = e2EEDelta.sequenceId;
        String threadId = e2EEDelta.threadId;
        String senderId = e2EEDelta.senderId;
        long timestampMs = e2EEDelta.timestampMs;
        String payloadId = e2EEDelta.payloadId;
        String threadJid = e2EEDelta.threadJid;
        // threadId, senderId and payloadId are checked before the MessageDelta is created;
        // threadJid is copied without a check and may be null.
        Preconditions2.requireNonNullAt(threadId, 1);
        Preconditions2.requireNonNullText(senderId);
        Preconditions2.requireNonNullId(payloadId);
        MessageDelta messageDelta = new MessageDelta();
        messageDelta.sequenceId = sequenceId;
        messageDelta.threadId = threadId;
        messageDelta.serializedData = bArr;
        messageDelta.targetMessageId = str;
        messageDelta.senderId = senderId;
        messageDelta.timestampMs = timestampMs;
        messageDelta.payloadId = payloadId;
        messageDelta.threadJid = threadJid;
        return messageDelta;
    }

    /**
     * Returns null when j is zero or negative, and also when the tracer factory gives none, so
     * every caller null-checks the result before annotating. For example, a delta with sequence id
     * 0 is parsed normally but never traced.
     */
    private final DeltaTracer startTrace(String str, long j) {
        if (j <= 0) {
            return null;
        }
        String str2 = ((FbUserSessionImpl) this.session).userId;
        Long lValueOf = j;
        MDCoreSyncEngineTarget traceTarget = MDCoreSyncEngineTarget.FACEBOOK_E2EE_MPS;
        // The tracer is keyed by the sequence id and tagged with the session's user id, and
        // targets the encrypted sync engine marker.
        DeltaTracer tracer = OverflowTracerFactory.instance(new TraceRequest(), traceTarget, StoreDefaults.DEFAULT, lValueOf, null, str2);
        if (tracer == null) {
            return null;
        }
        // Each trace describes exactly one delta: count 1, position 1, with source and type
        // annotations. A branch that yields several results still uses this single trace and
        // annotates it once per result.
        tracer.onAnnotateSequenceId(j);
        tracer.onAnnotateDeltaCount(1);
        tracer.onAnnotateOrderInDeltas(1);
        tracer.markerAnnotate(tracer.marker, "delta_source", "e2ee_mps");
        tracer.onAnnotateDeltaType(str);
        return tracer;
    }

    /**
     * The new DeltaApplicator is treated as a ResolutionResult, so the sequence id lands on the
     * result that parse returns. Every branch that goes through here tags all of its results with
     * one shared sequence id.
     */
    public static DeltaApplicator wrapApplicator(Object delegate, long sequenceId) {
        DeltaApplicator wrapper = new DeltaApplicator(delegate);
        ((ResolutionResult) wrapper).sequenceId = sequenceId;
        return wrapper;
    }

    /**
     * Sets handled before annotating the trace. A null perfLogger, which startTrace returns for
     * non-positive sequence ids, only skips the annotation.
     */
    public static void markHandled(ResolutionResult result, DeltaProcessingPerfLogger perfLogger) {
        result.handled = true;
        if (perfLogger != null) {
            perfLogger.onAnnotateParseResult("Handled");
        }
    }

    /**
     * Every branch fills resultList, and the loop at the end wraps each entry with a retry policy.
     * The only results that skip that loop are the envelope decode error and the transcription
     * result, which return early, and an envelope kind outside the listed ones throws out of parse
     * instead of returning.
     */
    @Override
    public List parse(byte[] payloadBytes) {
        // The payload itself must be present; this check runs outside every try, so a null payload
        // is never turned into an error result.
        Preconditions2.requireNonNullAt(payloadBytes, 0);

        DeltaEnvelope envelope;
        List resultList;

        try {
            LazyValue4 serializer = DeltaEnvelope.serializerLazy;
            // Envelope decoding is the first step, and a failure returns the error list directly,
            // before and without the retry wrapping applied at the end of parse.
            envelope = DeltaEnvelope$Companion.fromBytes(payloadBytes);
        } catch (Exception e) {
            Logger7.logger.e("MessengerE2EEDeltaParser", "Failed to decode delta envelope", e);
            return Collections.singletonList(ErrorResultFactory.errorResult(
                    "Failed to decode delta envelope: " + e.getMessage(), "MessengerE2EEDeltaParser"));
        }

        // Encrypted message branch: decodes the JSON E2EEDelta, builds content applicators from
        // its payload, and may prepend a thread activity applicator. Any exception anywhere
        // inside, including failed null checks, becomes a single error result.
        if (envelope instanceof DeltaEnvelope$E2EEDeltaEnvelope) {
            try {
                byte[] e2eePayload = ((DeltaEnvelope$E2EEDeltaEnvelope) envelope).payloadBytes;
                Preconditions2.requireNonNullAt(e2eePayload, 0);
                E2EEDelta delta = (E2EEDelta) JsonCodec.json.decode(E2EEDelta$$serializer.INSTANCE, e2eePayload);
                long sequenceId = delta.sequenceId;
                // The trace is started before the payload is inspected, so it is annotated even
                // when the payload yields no applicators.
                DeltaProcessingPerfLogger perfLogger = startTrace("E2EEDelta", sequenceId);
                // The same provider is read again below for the thread activity store, so both
                // lookups go through this one local.
                Provider4 syncProvider = this.syncHandleProvider.provider;
                SyncHandle syncHandle = (SyncHandle) syncProvider.get();
                Preconditions2.requireNonNullAt(syncHandle, 2);
                List applicators;

                // Payload type 2 is read as an admin message, type 1 as a transport event, and
                // every other value as a message application parsed by MessageApplicationParser.
                int payloadType = delta.payloadType;
                if (payloadType == 2) {
                    String payloadId = delta.payloadId;
                    byte[] serializedData = delta.serializedData;
                    MiTransportAdminMessageProto$MiTransportAdminMessage adminMessage = null;
                    // Null or empty serialized data leaves adminMessage null without trying to
                    // parse it. A parse failure is reported as an event and also leaves it null,
                    // so a message is still built from the delta's own fields.
                    if (serializedData != null && serializedData.length != 0) {
                        try {
                            adminMessage = (MiTransportAdminMessageProto$MiTransportAdminMessage) ProtoMessages.parseFrom(MiTransportAdminMessageProto$MiTransportAdminMessage.DEFAULT_INSTANCE, serializedData);
                        } catch (Exception unused) {
                            Logger7.createEvent("admin_message_parse_failure", "E2eeAdminMessageExtractor", "admin_message_parse_failure").report();
                            adminMessage = null;
                        }
                    }
                    // The admin message is passed in its own argument slot, with payloadId as the
                    // message id and the final argument 1.
                    AttachmentProto message = DeltaMessageFactory.createMessage(null, delta, null, null, adminMessage, null, null, null, payloadId, null, 1);
                    // Exactly one applicator carrying exactly one message is produced for an admin
                    // payload.
                    applicators = Collections.singletonList(DeltaMessageFactory.createApplicator(delta, syncHandle, Collections.singletonList(message)));
                } else if (payloadType == 1) {
                    byte[] serializedData = delta.serializedData;
                    TransportEvent transportEvent = null;
                    // Same tolerance as the admin path: missing data or a failed protobuf parse
                    // leaves transportEvent null, reports an event for the failure, and the
                    // message is still created.
                    if (serializedData != null && serializedData.length != 0) {
                        try {
                            transportEvent = (TransportEvent) ProtoMessages.parseFrom(TransportEvent.DEFAULT_INSTANCE, serializedData);
                        } catch (Exception unused) {
                            Logger7.createEvent("transport_event_parse_failure", "E2eeTransportEventAdminMessageExtractor", "transport_event_parse_failure").report();
                            transportEvent = null;
                        }
                    }
                    String payloadId = delta.payloadId;
                    // The possibly null transport event is passed on to the mapper and to the
                    // TransportHelper calls, which derive the payload, event payload and flags
                    // from it.
                    MessageEventPayload payload = MessageEventMapper.fromTransportEvent(transportEvent);
                    int eventFlags = TransportHelper.getEventFlags(transportEvent);
                    AttachmentProto message = DeltaMessageFactory.createMessage(payload, delta, null, null, null, null,
                            TransportHelper.getEventPayload(transportEvent), null, payloadId, null, eventFlags);
                    applicators = Collections.singletonList(DeltaMessageFactory.createApplicator(delta, syncHandle, Collections.singletonList(message)));
                } else {
                    byte[] serializedData = delta.serializedData;
                    // The parser result can carry a message application together with a consumer
                    // part, an armadillo part, or neither; the branches below pick which one
                    // drives the applicators.
                    ParsedPayload parsedPayload = MessageApplicationParser.parseMessageApplication(serializedData);
                    MsgApplication$MessageApplication messageApp = parsedPayload.messageApplication;
                    // Without a message application nothing is built, and the empty list later
                    // becomes the "Delta is null" error result.
                    if (messageApp == null) {
                        applicators = EmptyLists.INSTANCE;
                    } else {
                        ConsumerApplicationOuterClass$ConsumerApplication consumerApp = parsedPayload.consumerApplication;
                        ArmadilloApplication$Armadillo armadillo = parsedPayload.armadillo;
                        // A consumer application takes precedence; the armadillo part is looked at
                        // only when no consumer application was parsed.
                        if (consumerApp != null) {
                            ConsumerApplicationOuterClass$ConsumerApplication$Payload consumerPayload = consumerApp.payload_;
                            // An absent protobuf submessage is replaced by its default instance so
                            // the field reads below never see null.
                            if (consumerPayload == null) {
                                consumerPayload = ConsumerApplicationOuterClass$ConsumerApplication$Payload.DEFAULT_INSTANCE;
                            }
                            Preconditions2.requireNonNullValue(consumerPayload);
                            // Application content case 1 marks a revoke at the application-data
                            // level; other consumer payloads are examined for content instead.
                            boolean isRevoke = consumerPayload.getApplicationData().applicationContentCase_ == 1;
                            if (isRevoke) {
                                ConsumerApplicationOuterClass$ConsumerApplication$ApplicationData appData = consumerPayload.getApplicationData();
                                ConsumerApplicationOuterClass$ConsumerApplication$RevokeMessage revokeMsg;
                                if (appData.applicationContentCase_ == 1) {
                                    revokeMsg = (ConsumerApplicationOuterClass$ConsumerApplication$RevokeMessage) appData.applicationContent_;
                                } else {
                                    revokeMsg = ConsumerApplicationOuterClass$ConsumerApplication$RevokeMessage.DEFAULT_INSTANCE;
                                }
                                Preconditions2.requireNonNullValue(revokeMsg);
                                // A missing key falls back to the default key instance, and the id
                                // read from it must be non-null before anything is built.
                                Common$MessageKey msgKey = revokeMsg.key_;
                                if (msgKey == null) {
                                    msgKey = Common$MessageKey.DEFAULT_INSTANCE;
                                }
                                String keyId = msgKey.id_;
                                Preconditions2.requireNonNullValue(keyId);
                                // The built attachment takes the delta's timestamp as text for
                                // both its message id and its otid. For example, timestampMs 1234
                                // yields message id "1234" and otid "1234", marked outgoing and
                                // typed with the delta's payload type.
                                MessageBuilder builder = MessageBuilder.create(AttachmentProto.newInstance(), delta.payloadId)
                                        .setSenderId(delta.senderId)
                                        .setThreadId(delta.threadId);
                                String timestampStr = String.valueOf(delta.timestampMs);
                                MessageBuilder idBuilder = builder.setMessageId(timestampStr);
                                idBuilder.setOutgoing(true);
                                idBuilder.setOtid(timestampStr);
                                idBuilder.setType(delta.payloadType);
                                AttachmentProto builtAtt = idBuilder.build();
                                String payloadId = delta.payloadId;
                                // Positional arguments: the built attachment, thread id,
                                // payloadId, the revoked message's key id, payloadId again,
                                // sender, thread JID, raw serialized data, sequence id and
                                // timestamp.
                                MessageData deleteMsg = new MessageData(
                                        builtAtt,
                                        delta.threadId,
                                        payloadId,
                                        keyId,
                                        payloadId,
                                        delta.senderId,
                                        delta.threadJid,
                                        delta.serializedData,
                                        delta.sequenceId,
                                        delta.timestampMs
                                );
                                // The delete applicator carries only its MessageData; unlike the
                                // message applicators it is not given the sync handle.
                                DeleteMessageDeltaApplicator deleteApplicator = new DeleteMessageDeltaApplicator();
                                deleteApplicator.delta = deleteMsg;
                                applicators = Collections.singletonList(deleteApplicator);
                            } else {
                                // Payload case 1 means the consumer payload carries content, which
                                // handleConsumerContent turns into a message or a supplement; any
                                // other payload case yields no applicators.
                                boolean hasContent = consumerPayload.payloadCase_ == 1;
                                if (hasContent) {
                                    ConsumerApplicationOuterClass$ConsumerApplication$Content content = consumerPayload.getContent();
                                    Preconditions2.requireNonNullValue(content);
                                    applicators = handleConsumerContent(content, delta, serializedData, messageApp, consumerApp, syncHandle);
                                } else {
                                    applicators = EmptyLists.INSTANCE;
                                }
                            }
                        } else {
                            // With no consumer part and no armadillo part there is nothing to
                            // apply, which ends up as the "Delta is null" error result.
                            if (armadillo == null) {
                                applicators = EmptyLists.INSTANCE;
                            } else {
                                applicators = handleArmadillo(delta, syncHandle, serializedData, messageApp, armadillo);
                            }
                        }
                    }
                }

                List wrappedApplicators;
                // An empty applicator list becomes one error result, and in that case no thread
                // activity applicator is built even if the delta carries activity or watermark
                // timestamps.
                if (applicators.isEmpty()) {
                    Logger7.logger.d("MessengerE2EEDeltaParser", "deltaApplicators is empty");
                    wrappedApplicators = Collections.singletonList(ErrorResultFactory.errorResult("Delta is null", "MessengerE2EEDeltaParser"));
                } else {
                    Logger7 logger = Logger7.logger;
                    logger.d("MessengerE2EEDeltaParser", "deltaApplicators count=" + applicators.size());

                    List activityApplicators;
                    Long activity = delta.threadActivityTimestampMs;

                    // Activity is added only when at least one of the two timestamps is present;
                    // with both null no extra applicator is produced.
                    if (activity == null && delta.threadReadWatermarkTimestampMs == null) {
                        activityApplicators = EmptyLists.INSTANCE;
                    } else {
                        String thread = delta.threadId;
                        Long watermark = delta.threadReadWatermarkTimestampMs;
                        logger.d("MessengerE2EEDeltaParser", "Thread activity from MESSAGE [S=" + sequenceId + " thread=" + thread + " activity=" + activity + " watermark=" + watermark + "]");
                        // Built with a null snippet, unlike the thread timestamp and activity
                        // context branches, which supply one.
                        ThreadActivityData activityData = new ThreadActivityData(activity, watermark, thread, null, sequenceId);
                        SyncHandle store = (SyncHandle) syncProvider.get();
                        Preconditions2.requireNonNullField(store);
                        ThreadActivityApplicator activityApplicator = new ThreadActivityApplicator();
                        activityApplicator.activityDelta = activityData;
                        activityApplicator.store = store;
                        activityApplicators = Collections.singletonList(activityApplicator);
                    }

                    // Activity applicators come first in the combined list, ahead of the content
                    // applicators. For example, one activity applicator plus two content
                    // applicators give three wrapped results, all tagged with the same sequence
                    // id.
                    AbstractCollection combined = ListUtils.concat(activityApplicators, applicators);
                    ArrayList wrappedList = ListCopier2.sizedListFor(combined);
                    for (DeltaApplicator4 item : (AbstractCollection<DeltaApplicator4>) combined) {
                        wrappedList.add(wrapApplicator(item, sequenceId));
                    }
                    wrappedApplicators = wrappedList;
                }

                // Each result's description is annotated on the single trace, including the error
                // result produced when the list was empty.
                for (ResolutionResult resolutionResult : (List<ResolutionResult>) wrappedApplicators) {
                    if (perfLogger != null) {
                        perfLogger.onAnnotateParseResult(resolutionResult.describe());
                    }
                }
                resultList = wrappedApplicators;
            } catch (Exception e) {
                // The exception's message is appended to the error text, so a failed precondition
                // or decode shows its cause in the result.
                resultList = Collections.singletonList(ErrorResultFactory.errorResult("Failed to parse E2EE delta: " + e.getMessage(), "MessengerE2EEDeltaParser"));
            }
        } else if (envelope instanceof DeltaEnvelope$CutoverMessageDeltaEnvelope) {
            try {
                DeltaEnvelope$CutoverMessageDeltaEnvelope cutoverEnvelope = (DeltaEnvelope$CutoverMessageDeltaEnvelope) envelope;
                LazyValue4[] serializers = CutoverMessageDelta.serializers;
                byte[] cutoverPayload = cutoverEnvelope.payloadBytes;
                Preconditions2.requireNonNullAt(cutoverPayload, 0);
                CutoverMessageDelta cutoverDelta = (CutoverMessageDelta) JsonCodec.json.decode(CutoverMessageDelta$$serializer.INSTANCE, cutoverPayload);
                // The cutover delta's timestampMs is used as its sequence id, both for the trace
                // and for the wrapped result.
                long sequenceId = cutoverDelta.timestampMs;
                DeltaProcessingPerfLogger perfLogger = startTrace("CutoverMessageDelta", sequenceId);
                SyncHandle store = (SyncHandle) LazyProvider4.resolveFrom(this.syncHandleProvider);
                Preconditions2.requireNonNullField(store);
                Object applicator;
                CutoverMessageDelta$Operation operation = cutoverDelta.operation;

                // A reaction operation builds one ReactionDelta whose status is always "NONE" and
                // whose code and type are turned into text with String.valueOf.
                if (operation instanceof CutoverMessageDelta$Operation$Reaction) {
                    long timestamp = cutoverDelta.timestampMs;
                    String threadId = cutoverDelta.threadId;
                    CutoverMessageDelta$Operation$Reaction reactionOp = (CutoverMessageDelta$Operation$Reaction) operation;
                    String msgId = reactionOp.messageId;
                    String reactionCode = String.valueOf(reactionOp.reactionCode);
                    String reactionKey = reactionOp.reactionKey;
                    String reactionState = String.valueOf(reactionOp.reactionType);
                    String senderId = cutoverDelta.senderId;

                    // threadId and messageId must be present before the reaction is built;
                    // reactionKey and senderId are copied without checks.
                    Preconditions2.requireNonNullField(threadId);
                    Preconditions2.requireNonNullString(msgId);
                    ReactionDelta reaction = new ReactionDelta();
                    reaction.timestampMs = timestamp;
                    reaction.threadId = threadId;
                    reaction.messageId = msgId;
                    reaction.reactionCode = reactionCode;
                    reaction.reactionKey = reactionKey;
                    reaction.reactionStatus = "NONE";
                    reaction.reactionType = reactionState;
                    reaction.senderId = senderId;
                    // The amend applicator, which holds the store, is nested inside the cutover
                    // reaction applicator, and both share the same ReactionDelta instance.
                    AmendReactionsDeltaApplicator amendApplicator = new AmendReactionsDeltaApplicator();
                    amendApplicator.delta = reaction;
                    amendApplicator.builderFactory = store;
                    CutoverReactionDeltaApplicator cutoverApplicator = new CutoverReactionDeltaApplicator();
                    cutoverApplicator.delta = reaction;
                    cutoverApplicator.innerApplicator = amendApplicator;
                    applicator = cutoverApplicator;
                } else if (operation instanceof CutoverMessageDelta$Operation$MessageDelete ||
                           operation instanceof CutoverMessageDelta$Operation$DeleteAllCutoverMessages) {
                    CutoverDeleteDeltaApplicator deleteApplicator = new CutoverDeleteDeltaApplicator();
                    deleteApplicator.delta = cutoverDelta;
                    applicator = deleteApplicator;
                } else {
                    // Any other operation type throws, and the catch below turns that into an
                    // error result.
                    throw CoroutineErrors.unsupported();
                }

                DeltaApplicator wrapped = wrapApplicator(applicator, sequenceId);
                if (perfLogger != null) {
                    // Only the trace is annotated here; this path does not go through markHandled.
                    perfLogger.onAnnotateParseResult("Handled");
                }
                resultList = Collections.singletonList(wrapped);
            } catch (Exception e) {
                resultList = Collections.singletonList(ErrorResultFactory.errorResult("Failed to parse cutover message delta: " + e.getMessage(), "MessengerE2EEDeltaParser"));
            }
        } else if (envelope instanceof DeltaEnvelope$ClientDeltaEnvelope) {
            try {
                DeltaEnvelope$ClientDeltaEnvelope clientEnvelope = (DeltaEnvelope$ClientDeltaEnvelope) envelope;
                LazyValue4 clientSerializer = ClientDelta.serializerDelegate;
                byte[] clientPayload = clientEnvelope.payloadBytes;
                Preconditions2.requireNonNullAt(clientPayload, 0);
                ClientDelta clientDelta = (ClientDelta) JsonCodec.json.decode(UiHelpers2.getSerializer(clientSerializer), clientPayload);

                // Transcription deltas go to the first registered factory and are returned already wrapped.
                Iterator factoryIter = ResultWrapper.iteratorOf(lazyAdapters.getValue());
                ResolutionResult transcriptionResolved = null;
                Object matched = null;
                // With an empty adapter list matched stays null, so a transcription delta falls
                // through to the chain below, where no branch takes it and it ends as "Unsupported
                // client delta".
                while (factoryIter.hasNext()) {
                    Object factory = factoryIter.next();
                    Preconditions2.requireNonNullAt(clientDelta, 0);
                    if (clientDelta instanceof ClientDelta$UpdateMessageTranscriptionClientDelta) {
                        matched = factory;
                        break;
                    }
                }

                if ((FbnUpdateMessageTranscriptionClientDeltaApplicatorFactory) matched != null) {
                    Preconditions2.requireNonNullAt(clientDelta, 0);
                    if (!(clientDelta instanceof ClientDelta$UpdateMessageTranscriptionClientDelta)) {
                        transcriptionResolved = ErrorResultFactory.errorResult("Unsupported client delta", "FbnUpdateMessageTranscriptionClientDeltaApplicatorFactory");
                    } else {
                        ClientDelta$UpdateMessageTranscriptionClientDelta transcriptionDelta = (ClientDelta$UpdateMessageTranscriptionClientDelta) clientDelta;
                        long transcriptionSyncId = transcriptionDelta.syncId;
                        String transcription = transcriptionDelta.transcription;
                        String transcriptionStatus = transcriptionDelta.transcriptionStatus;
                        String transcriptionTokens = transcriptionDelta.transcriptionTokens;
                        String transcriptionSource = transcriptionDelta.transcriptionSource;
                        // Transcription text, status and source must be present;
                        // transcriptionTokens is copied without a check and may be null.
                        Preconditions2.requireNonNullField(transcription);
                        Preconditions2.requireNonNullString(transcriptionStatus);
                        Preconditions2.requireNonNullText(transcriptionSource);
                        TranscriptionData data = new TranscriptionData();
                        data.sequenceId = transcriptionSyncId;
                        data.transcription = transcription;
                        data.transcriptionStatus = transcriptionStatus;
                        data.transcriptionTokens = transcriptionTokens;
                        data.transcriptionSource = transcriptionSource;
                        UpdateMessageTranscriptionDeltaApplicator transcriptionApplicator = new UpdateMessageTranscriptionDeltaApplicator();
                        transcriptionApplicator.delta = data;
                        // The result is tagged with the delta's syncId and marked handled
                        // directly, without markHandled, because the trace is started only
                        // afterwards.
                        transcriptionResolved = wrapApplicator(transcriptionApplicator, transcriptionSyncId);
                        transcriptionResolved.handled = true;
                    }
                }

                if (transcriptionResolved != null) {
                    // The trace is keyed by clientDelta.getSequenceId() and started only once the
                    // transcription result exists.
                    DeltaProcessingPerfLogger perfLogger = startTrace("ClientDelta.UpdateMessageTranscription", clientDelta.getSequenceId());
                    if (perfLogger != null) {
                        perfLogger.onAnnotateParseResult(transcriptionResolved.describe());
                    }
                    // This returns early, so the result skips the wrapping loop at the end of
                    // parse. It gets its RetryPolicy42(9) wrapper only once, here.
                    return Collections.singletonList(ApplicatorWrapper.wrap(transcriptionResolved, new RetryPolicy42(9)));
                } else if (clientDelta instanceof ClientDelta$UpdateMessageXmaClientDelta) {
                    // Each of the branches from here on follows one pattern: read syncId, start a
                    // trace, check fields, build a data object and its applicator, wrap with
                    // syncId, then mark handled.
                    ClientDelta$UpdateMessageXmaClientDelta xmaDelta = (ClientDelta$UpdateMessageXmaClientDelta) clientDelta;
                    long sequenceId = xmaDelta.syncId;
                    DeltaProcessingPerfLogger perfLogger = startTrace("ClientDelta.UpdateMessageXma", sequenceId);
                    String messageId = xmaDelta.messageId;
                    String xmaPayload = xmaDelta.xmaPayload;
                    String xmaDataclass = xmaDelta.xmaDataclass;
                    // requireLeading checks messageId, xmaPayload and xmaDataclass together before
                    // the update object is filled.
                    MessagingHelpers2.requireLeading(messageId, xmaPayload, xmaDataclass);
                    FetchedXmaUpdate xmaUpdate = new FetchedXmaUpdate();
                    xmaUpdate.sequenceId = sequenceId;
                    xmaUpdate.messageId = messageId;
                    xmaUpdate.xmaPayload = xmaPayload;
                    xmaUpdate.xmaDataclass = xmaDataclass;
                    // The store is resolved only after the field checks pass, so a delta with
                    // missing fields fails before the provider is touched.
                    SyncHandle store = (SyncHandle) LazyProvider4.resolveFrom(this.syncHandleProvider);
                    Preconditions2.requireNonNullAt(store, 1);
                    FbnUpdateMessageXmaDeltaApplicator xmaApplicator = new FbnUpdateMessageXmaDeltaApplicator();
                    xmaApplicator.xmaDelta = xmaUpdate;
                    xmaApplicator.store = store;
                    DeltaApplicator wrapped = wrapApplicator(xmaApplicator, sequenceId);
                    markHandled(wrapped, perfLogger);
                    resultList = Collections.singletonList(wrapped);
                } else if (clientDelta instanceof ClientDelta$FetchThreadClientDelta) {
                    ClientDelta$FetchThreadClientDelta fetchDelta = (ClientDelta$FetchThreadClientDelta) clientDelta;
                    long sequenceId = fetchDelta.syncId;
                    DeltaProcessingPerfLogger perfLogger = startTrace("ClientDelta.FetchThread", sequenceId);
                    String threadKey = fetchDelta.threadKey;
                    Preconditions2.requireNonNullAt(threadKey, 1);
                    FetchThreadApplicator fetchApplicator = new FetchThreadApplicator();
                    // The same syncId value serves as the applicator's timestamp and as the
                    // wrapped result's sequence id.
                    fetchApplicator.timestamp = sequenceId;
                    fetchApplicator.threadKey = threadKey;
                    DeltaApplicator wrapped = wrapApplicator(fetchApplicator, sequenceId);
                    markHandled(wrapped, perfLogger);
                    resultList = Collections.singletonList(wrapped);
                } else if (clientDelta instanceof ClientDelta$UpdateMessagePaymentStatusClientDelta) {
                    ClientDelta$UpdateMessagePaymentStatusClientDelta paymentStatusDelta = (ClientDelta$UpdateMessagePaymentStatusClientDelta) clientDelta;
                    long sequenceId = paymentStatusDelta.syncId;
                    DeltaProcessingPerfLogger perfLogger = startTrace("ClientDelta.UpdateMessagePaymentStatus", sequenceId);
                    String threadKey = paymentStatusDelta.threadKey;
                    String messageId = paymentStatusDelta.messageId;
                    int paymentStatus = paymentStatusDelta.paymentStatus;
                    // threadKey and messageId must be present; the integer paymentStatus is copied
                    // as is.
                    Preconditions2.requireNonNullField(threadKey);
                    Preconditions2.requireNonNullString(messageId);
                    PaymentStatusApplicator paymentStatusData = new PaymentStatusApplicator();
                    paymentStatusData.sequenceId = sequenceId;
                    paymentStatusData.threadKey = threadKey;
                    paymentStatusData.messageId = messageId;
                    paymentStatusData.paymentStatus = paymentStatus;
                    SyncHandle store = (SyncHandle) LazyProvider4.resolveFrom(this.syncHandleProvider);
                    Preconditions2.requireNonNullAt(store, 1);
                    FbnUpdateMessagePaymentStatusDeltaApplicator paymentStatusApplicator = new FbnUpdateMessagePaymentStatusDeltaApplicator();
                    paymentStatusApplicator.paymentStatusDelta = paymentStatusData;
                    paymentStatusApplicator.store = store;
                    DeltaApplicator wrapped = wrapApplicator(paymentStatusApplicator, sequenceId);
                    markHandled(wrapped, perfLogger);
                    resultList = Collections.singletonList(wrapped);
                } else if (clientDelta instanceof ClientDelta$UpdateMessageExpiryClientDelta) {
                    ClientDelta$UpdateMessageExpiryClientDelta expiryDelta = (ClientDelta$UpdateMessageExpiryClientDelta) clientDelta;
                    long sequenceId = expiryDelta.syncId;
                    DeltaProcessingPerfLogger perfLogger = startTrace("ClientDelta.UpdateMessageExpiry", sequenceId);
                    String threadKey = expiryDelta.threadKey;
                    String messageId = expiryDelta.messageId;
                    long expiryMs = expiryDelta.expiryTimestampMs;
                    Preconditions2.requireNonNullField(threadKey);
                    Preconditions2.requireNonNullString(messageId);
                    ExpiryData expiryData = new ExpiryData();
                    expiryData.sequenceId = sequenceId;
                    expiryData.threadKey = threadKey;
                    expiryData.messageId = messageId;
                    expiryData.expiryTimestampMs = expiryMs;
                    SyncHandle store = (SyncHandle) LazyProvider4.resolveFrom(this.syncHandleProvider);
                    Preconditions2.requireNonNullAt(store, 1);
                    FbnUpdateMessageExpiryDeltaApplicator expiryApplicator = new FbnUpdateMessageExpiryDeltaApplicator();
                    expiryApplicator.expiryDelta = expiryData;
                    expiryApplicator.store = store;
                    DeltaApplicator wrapped = wrapApplicator(expiryApplicator, sequenceId);
                    markHandled(wrapped, perfLogger);
                    resultList = Collections.singletonList(wrapped);
                } else if (clientDelta instanceof ClientDelta$DeleteMessageClientDelta) {
                    ClientDelta$DeleteMessageClientDelta deleteDelta = (ClientDelta$DeleteMessageClientDelta) clientDelta;
                    long sequenceId = deleteDelta.syncId;
                    DeltaProcessingPerfLogger perfLogger = startTrace("ClientDelta.DeleteMessage", sequenceId);
                    List messageIds = deleteDelta.messageIds;
                    // An empty id list yields one error result instead of an empty list, so a
                    // caller always receives at least one result.
                    if (messageIds.isEmpty()) {
                        resultList = Collections.singletonList(ErrorResultFactory.errorResult("DeleteMessageClientDelta: empty messageIds", "MessengerE2EEDeltaParser"));
                    } else {
                        // The clock is read once before the loop, so every deletion from one delta
                        // carries the same timestamp. For example, three ids give three results
                        // sharing one now value and one sequence id.
                        long nowTimestamp = dispatcher.now();
                        ArrayList deleteResults = ListCopier2.sizedListFor(messageIds);
                        Iterator msgIdIter = messageIds.iterator();
                        while (msgIdIter.hasNext()) {
                            String messageId = (String) msgIdIter.next();
                            String threadKey = deleteDelta.threadKey;
                            String userId = ((FbUserSessionImpl) this.session).userId;
                            // The message id fills three positional slots, the sender is the
                            // current session's user, and there is no attachment, thread JID or
                            // serialized data.
                            MessageData messageData = new MessageData(
                                    null,
                                    threadKey,
                                    messageId,
                                    messageId,
                                    messageId,
                                    userId,
                                    null,
                                    null,
                                    sequenceId,
                                    nowTimestamp
                            );
                            DeleteMessageDeltaApplicator deleteApplicator = new DeleteMessageDeltaApplicator();
                            deleteApplicator.delta = messageData;
                            ResolutionResult deleteResult = wrapApplicator(deleteApplicator, sequenceId);
                            deleteResult.handled = true;
                            deleteResults.add(deleteResult);
                        }
                        // Each deletion's description is annotated on the one trace started for
                        // the whole delta.
                        for (ResolutionResult deleteResult : (ArrayList<ResolutionResult>) deleteResults) {
                            if (perfLogger != null) {
                                perfLogger.onAnnotateParseResult(deleteResult.describe());
                            }
                        }
                        resultList = deleteResults;
                    }
                } else if (clientDelta instanceof ClientDelta$UpdateAttachmentDirectPathClientDelta) {
                    ClientDelta$UpdateAttachmentDirectPathClientDelta attachmentPathDelta = (ClientDelta$UpdateAttachmentDirectPathClientDelta) clientDelta;
                    long sequenceId = attachmentPathDelta.syncId;
                    DeltaProcessingPerfLogger perfLogger = startTrace("ClientDelta.UpdateAttachmentDirectPath", sequenceId);
                    String messageId = attachmentPathDelta.messageId;
                    String objectId = attachmentPathDelta.objectId;
                    String directPath = attachmentPathDelta.directPath;
                    String thumbnailPath = attachmentPathDelta.thumbnailPath;
                    MessagingHelpers2.requireLeading(messageId, objectId, directPath);
                    Preconditions2.requireNonNullText(thumbnailPath);
                    AttachmentPathData pathData = new AttachmentPathData();
                    pathData.sequenceId = sequenceId;
                    pathData.messageId = messageId;
                    pathData.objectId = objectId;
                    pathData.directPath = directPath;
                    pathData.thumbnailPath = thumbnailPath;
                    AttachmentPathApplicator pathApplicator = new AttachmentPathApplicator();
                    pathApplicator.delta = pathData;
                    DeltaApplicator wrapped = wrapApplicator(pathApplicator, sequenceId);
                    markHandled(wrapped, perfLogger);
                    resultList = Collections.singletonList(wrapped);
                } else if (clientDelta instanceof ClientDelta$UpdateStickerLocalFileClientDelta) {
                    ClientDelta$UpdateStickerLocalFileClientDelta stickerFileDelta = (ClientDelta$UpdateStickerLocalFileClientDelta) clientDelta;
                    long sequenceId = stickerFileDelta.syncId;
                    DeltaProcessingPerfLogger perfLogger = startTrace("ClientDelta.UpdateStickerLocalFile", sequenceId);
                    String threadKey = stickerFileDelta.threadKey;
                    String fileId = stickerFileDelta.stickerId;
                    String filePath = stickerFileDelta.localFilePath;
                    MessagingHelpers2.requireLeading(threadKey, fileId, filePath);
                    StickerFileData fileData = new StickerFileData();
                    fileData.sequenceId = sequenceId;
                    fileData.threadKey = threadKey;
                    fileData.stickerId = fileId;
                    fileData.localFilePath = filePath;
                    StickerFileApplicator stickerApplicator = new StickerFileApplicator();
                    stickerApplicator.delta = fileData;
                    DeltaApplicator stickerResult = wrapApplicator(stickerApplicator, sequenceId);
                    markHandled(stickerResult, perfLogger);
                    resultList = Collections.singletonList(stickerResult);
                } else {
                    // A client delta subtype that none of the branches above matches becomes an
                    // error result rather than an exception.
                    resultList = Collections.singletonList(ErrorResultFactory.errorResult("Unsupported client delta", "MessengerE2EEDeltaParser"));
                }
            } catch (Exception e) {
                // The catch covers decoding and every client subtype above, so a failure in any of
                // them produces this one error text.
                resultList = Collections.singletonList(ErrorResultFactory.errorResult("Failed to parse XMA dataclass delta: " + e.getMessage(), "MessengerE2EEDeltaParser"));
            }
        } else if (envelope instanceof DeltaEnvelope$GraphQlDeltaEnvelope) {
            // This envelope kind is not decoded at all; it is answered with a fixed error result.
            resultList = Collections.singletonList(ErrorResultFactory.errorResult("A GraphQL delta envelope reached the E2EE parser", "MessengerE2EEDeltaParser"));
        } else if (envelope instanceof DeltaEnvelope$ThreadTimestampDeltaEnvelope) {
            try {
                DeltaEnvelope$ThreadTimestampDeltaEnvelope threadTimestampEnvelope = (DeltaEnvelope$ThreadTimestampDeltaEnvelope) envelope;
                byte[] timestampPayload = threadTimestampEnvelope.payloadBytes;
                Preconditions2.requireNonNullAt(timestampPayload, 0);
                ThreadTimestampDelta timestampDelta = (ThreadTimestampDelta) JsonCodec.json.decode(ThreadTimestampDelta$$serializer.INSTANCE, timestampPayload);
                ResolutionResult timestampResult;
                Long activity = timestampDelta.threadActivityTimestampMs;
                // With neither the activity timestamp nor the read watermark there is nothing to
                // update, so the delta is dropped instead of failing.
                if (activity == null && timestampDelta.threadReadWatermarkTimestampMs == null) {
                    timestampResult = Utils.droppedResult("MessengerE2EEDeltaParser", "Thread timestamp carried neither timestamp");
                } else {
                    long sequenceId = timestampDelta.sequenceId;
                    String threadId = timestampDelta.threadId;
                    Long watermark = timestampDelta.threadReadWatermarkTimestampMs;
                    int deltaType = timestampDelta.deltaType;
                    Logger7.logger.d("MessengerE2EEDeltaParser", "Thread activity from THREAD_TIMESTAMP [S=" + sequenceId + " thread=" + threadId + " activity=" + activity + " watermark=" + watermark + DeltaLogStrings.get(161) + deltaType + "]");
                    String snippet = timestampDelta.snippet;
                    // Unlike the message-delta activity path, this one passes the delta's snippet
                    // through to the activity data.
                    ThreadActivityData activityData = new ThreadActivityData(activity, watermark, threadId, snippet, sequenceId);
                    SyncHandle store = (SyncHandle) LazyProvider4.resolveFrom(this.syncHandleProvider);
                    Preconditions2.requireNonNullField(store);
                    ThreadActivityApplicator activityApplicator = new ThreadActivityApplicator();
                    activityApplicator.activityDelta = activityData;
                    activityApplicator.store = store;
                    // Built directly as a DeltaApplicator rather than through wrapApplicator,
                    // because the sequence id is assigned below for both outcomes.
                    timestampResult = new DeltaApplicator(activityApplicator);
                }
                long sequenceId = timestampDelta.sequenceId;
                timestampResult.sequenceId = sequenceId;
                // The trace is started after the result exists, so its annotation reflects whether
                // the delta was dropped or applied.
                DeltaProcessingPerfLogger perfLogger = startTrace("ThreadTimestampDelta", sequenceId);
                if (perfLogger != null) {
                    perfLogger.onAnnotateParseResult(timestampResult.describe());
                }
                resultList = Collections.singletonList(timestampResult);
            } catch (Exception e) {
                resultList = Collections.singletonList(ErrorResultFactory.errorResult("Failed to parse thread timestamp delta: " + e.getMessage(), "MessengerE2EEDeltaParser"));
            }
        } else if (envelope instanceof DeltaEnvelope$ThreadActivityContextDeltaEnvelope) {
            try {
                DeltaEnvelope$ThreadActivityContextDeltaEnvelope contextEnvelope = (DeltaEnvelope$ThreadActivityContextDeltaEnvelope) envelope;
                byte[] contextPayload = contextEnvelope.payloadBytes;
                Preconditions2.requireNonNullAt(contextPayload, 0);
                ThreadActivityContextDelta contextDelta = (ThreadActivityContextDelta) JsonCodec.json.decode(ThreadActivityContextDelta$$serializer.INSTANCE, contextPayload);
                long sequenceId = contextDelta.sequenceId;
                String threadId = contextDelta.threadId;
                long activity = contextDelta.activity;
                String snippetTopLevel = contextDelta.snippetTopLevel;
                String snippetSupplemental = contextDelta.snippetSupplemental;
                Long watermark = contextDelta.watermark;
                Logger7.logger.d("MessengerE2EEDeltaParser", "Thread activity from THREAD_ACTIVITY_CONTEXT [S=" + sequenceId + " thread=" + threadId + " activity=" + activity + " snippetTopLevel=" + snippetTopLevel + " snippetSupplemental=" + snippetSupplemental + " watermark=" + watermark + "]");
                // The supplemental snippet wins when it is present. For example, top-level "a"
                // with supplemental null gives "a", and top-level "a" with supplemental "b" gives
                // "b".
                String snippet = snippetSupplemental == null ? snippetTopLevel : snippetSupplemental;
                ThreadActivityData activityData = new ThreadActivityData(Long.valueOf(activity), watermark, threadId, snippet, sequenceId);
                SyncHandle store = (SyncHandle) LazyProvider4.resolveFrom(this.syncHandleProvider);
                Preconditions2.requireNonNullField(store);
                ThreadActivityApplicator activityApplicator = new ThreadActivityApplicator();
                activityApplicator.activityDelta = activityData;
                activityApplicator.store = store;
                DeltaApplicator wrapped = wrapApplicator(activityApplicator, sequenceId);
                DeltaProcessingPerfLogger perfLogger = startTrace("ThreadActivityContextDelta", contextDelta.sequenceId);
                if (perfLogger != null) {
                    // The trace is annotated as handled, but only the trace; the result is not
                    // passed through markHandled.
                    perfLogger.onAnnotateParseResult("Handled");
                }
                resultList = Collections.singletonList(wrapped);
            } catch (Exception e) {
                resultList = Collections.singletonList(ErrorResultFactory.errorResult("Failed to parse thread activity context delta: " + e.getMessage(), "MessengerE2EEDeltaParser"));
            }
        } else if (envelope instanceof DeltaEnvelope$CursorAdvanceDeltaEnvelope) {
            try {
                DeltaEnvelope$CursorAdvanceDeltaEnvelope cursorEnvelope = (DeltaEnvelope$CursorAdvanceDeltaEnvelope) envelope;
                byte[] cursorPayload = cursorEnvelope.payloadBytes;
                Preconditions2.requireNonNullAt(cursorPayload, 0);
                CursorAdvanceDelta cursorDelta = (CursorAdvanceDelta) JsonCodec.json.decode(CursorAdvanceDelta$$serializer.INSTANCE, cursorPayload);
                ResolutionResult cursorResult = Utils.droppedResult("MessengerE2EEDeltaParser", cursorDelta.reason);
                long sequenceId = cursorDelta.sequenceId;
                cursorResult.sequenceId = sequenceId;
                DeltaProcessingPerfLogger perfLogger = startTrace("CursorAdvanceDelta", sequenceId);
                if (perfLogger != null) {
                    perfLogger.onAnnotateParseResult("Dropped_Ok");
                }
                resultList = Collections.singletonList(cursorResult);
            } catch (Exception e) {
                resultList = Collections.singletonList(ErrorResultFactory.errorResult("Failed to parse cursor advance delta: " + e.getMessage(), "MessengerE2EEDeltaParser"));
            }
        } else if (!(envelope instanceof DeltaEnvelope$ReplyResolutionDeltaEnvelope)) {
            // This sits outside every try, so an envelope kind not named above throws out of parse
            // instead of becoming an error result.
            throw CoroutineErrors.unsupported();
        } else {
            // Reply resolution branch: the decoded delta is handed whole to its applicator, which
            // receives no store.
            try {
                DeltaEnvelope$ReplyResolutionDeltaEnvelope replyEnvelope = (DeltaEnvelope$ReplyResolutionDeltaEnvelope) envelope;
                byte[] replyPayload = replyEnvelope.payloadBytes;
                Preconditions2.requireNonNullAt(replyPayload, 0);
                ReplyResolutionDelta replyDelta = (ReplyResolutionDelta) JsonCodec.json.decode(ReplyResolutionDelta$$serializer.INSTANCE, replyPayload);
                long sequenceId = replyDelta.sequenceId;
                DeltaProcessingPerfLogger perfLogger = startTrace("ReplyResolutionDelta", sequenceId);
                ReplyResolutionApplicator replyApplicator = new ReplyResolutionApplicator();
                replyApplicator.delta = replyDelta;
                DeltaApplicator wrapped = wrapApplicator(replyApplicator, sequenceId);
                markHandled(wrapped, perfLogger);
                resultList = Collections.singletonList(wrapped);
            } catch (Exception e) {
                resultList = Collections.singletonList(ErrorResultFactory.errorResult("Failed to parse reply resolution delta: " + e.getMessage(), "MessengerE2EEDeltaParser"));
            }
        }

        // Every result from every branch except the early transcription return is wrapped here
        // with RetryPolicy42(9). A null entry fails the check and throws out of parse.
        ArrayList result = ListCopier2.sizedListFor(resultList);
        for (ResolutionResult item : (List<ResolutionResult>) resultList) {
            Preconditions2.requireNonNullAt(item, 0);
            result.add(ApplicatorWrapper.wrap(item, new RetryPolicy42(9)));
        }
        return result;
    }

    // Private helper for armadillo payload
    private List handleArmadillo(E2EEDelta delta, SyncHandle syncHandle, byte[] serializedData, MsgApplication$MessageApplication messageApp, ArmadilloApplication$Armadillo armadillo) {
        // The payload may be absent, so every read below goes through the default instance when it
        // is null.
        ArmadilloApplication$Armadillo$Payload armadilloPayload = armadillo.payload_;
        int payloadCase = (armadilloPayload == null ? ArmadilloApplication$Armadillo$Payload.DEFAULT_INSTANCE : armadilloPayload).payloadCase_;
        // Payload case 2 is application data, handled after this block; case 1 is message content,
        // handled inside it; every other case yields no applicators.
        boolean isApplicationData = CollectionFactory.isCase(payloadCase, 2);
        if (!isApplicationData) {
            if ((armadilloPayload == null ? ArmadilloApplication$Armadillo$Payload.DEFAULT_INSTANCE : armadilloPayload).payloadCase_ != 1) {
                return EmptyLists.INSTANCE;
            }
            // The secondary otid from the metadata decides, together with the content case,
            // whether this message supplements another one.
            MsgApplication$MessageApplication$Metadata metadata = messageApp.metadata_;
            String secondaryOtid = (metadata == null ? MsgApplication$MessageApplication$Metadata.DEFAULT_INSTANCE : metadata).secondaryOtid_;

            // Messages that point at another message become supplements of that message.
            String supplementTargetId = null;
            ArmadilloApplication$Armadillo$Payload ravenPayload = armadillo.payload_;
            // Only a non-empty secondary otid on raven message content makes that otid the
            // supplement target; otherwise a raven action notification may supply the target
            // through its message key.
            if (ThreadViewHelper.checkedLength(secondaryOtid) > 0
                    && (ravenPayload == null ? ArmadilloApplication$Armadillo$Payload.DEFAULT_INSTANCE : ravenPayload).getContent().getContentCase() == ContentCaseEnum.RAVEN_MESSAGE_MSGR) {
                supplementTargetId = secondaryOtid;
            } else {
                ArmadilloApplication$Armadillo$Payload notifPayload = armadillo.payload_;
                if ((notifPayload == null ? ArmadilloApplication$Armadillo$Payload.DEFAULT_INSTANCE : notifPayload).getContent().getContentCase() == ContentCaseEnum.RAVEN_ACTION_NOTIF_MESSAGE) {
                    ArmadilloApplication$Armadillo$Content contentNotif = (notifPayload == null ? ArmadilloApplication$Armadillo$Payload.DEFAULT_INSTANCE : notifPayload).getContent();
                    // Content case 6 holds the notification message; otherwise the default
                    // instance is used, whose key then falls back to the default key.
                    ArmadilloApplication$Armadillo$Content$RavenActionNotifMessage notifMsg = contentNotif.contentCase_ == 6 ? (ArmadilloApplication$Armadillo$Content$RavenActionNotifMessage) contentNotif.content_ : ArmadilloApplication$Armadillo$Content$RavenActionNotifMessage.DEFAULT_INSTANCE;
                    Common$MessageKey msgKey = notifMsg.key_;
                    secondaryOtid = (msgKey == null ? Common$MessageKey.DEFAULT_INSTANCE : msgKey).id_;
                    if (ThreadViewHelper.checkedLength(secondaryOtid) > 0) {
                        supplementTargetId = secondaryOtid;
                    }
                }
            }

            // A supplement returns at once with a single applicator, skipping reply resolution,
            // payment caching and new-message creation.
            if (supplementTargetId != null) {
                MessageDelta supplementDelta = toSyncData(delta, supplementTargetId, serializedData);
                SupplementMessageDeltaApplicator supplementApplicator = new SupplementMessageDeltaApplicator();
                supplementApplicator.delta = supplementDelta;
                return Collections.singletonList(supplementApplicator);
            }

            String threadId = delta.threadId;
            String senderId = delta.senderId;
            String payloadId = delta.payloadId;
            // Reply resolution runs on the armadillo message with the delta's thread, sender,
            // payload id, timestamp and device backup flag.
            ResolvedReply replyResolution = ReplyResolver.INSTANCE.resolve(armadillo, null, threadId, senderId, payloadId, delta.timestampMs, delta.deviceBackupEnabled);
            String messageIdToUpdate;
            // When no resolution is returned, or it carries no text, the message id to update
            // falls back to the delta's payloadId.
            if (replyResolution == null || (messageIdToUpdate = replyResolution.text) == null) {
                messageIdToUpdate = payloadId;
            }
            // A transaction id is taken only from payment transaction content and only when it is
            // non-zero; zero, another content type or any exception leaves it null.
            Long transactionId = null;
            try {
                ArmadilloApplication$Armadillo$Payload paymentPayload = armadillo.payload_;
                if ((paymentPayload == null ? ArmadilloApplication$Armadillo$Payload.DEFAULT_INSTANCE : paymentPayload).getContent().getContentCase() == ContentCaseEnum.PAYMENTS_TRANSACTION_MESSAGE) {
                    long fetchedId = (paymentPayload == null ? ArmadilloApplication$Armadillo$Payload.DEFAULT_INSTANCE : paymentPayload).getContent().getPaymentTransactionMessage().transactionId_;
                    if (fetchedId != 0L) {
                        transactionId = fetchedId;
                    } else {
                        transactionId = null;
                    }
                }
            } catch (Exception e) {
                transactionId = null;
            }

            MsgApplication$MessageApplication$Metadata metadata2 = messageApp.metadata_;
            String otid = (metadata2 == null ? MsgApplication$MessageApplication$Metadata.DEFAULT_INSTANCE : metadata2).getOtid();
            // The message is built from the armadillo content and metadata, with the resolved
            // message id, the metadata's otid and extras resolved from the armadillo message.
            AttachmentProto msg = DeltaMessageFactory.createMessage(null, delta, armadillo, null, null,
                    metadata2 == null ? MsgApplication$MessageApplication$Metadata.DEFAULT_INSTANCE : metadata2,
                    null, transactionId, messageIdToUpdate, otid, ExtrasResolver.INSTANCE.resolve(armadillo, null));
            ElementNode approvalFields = msg.approvalFields;
            // The transaction is cached against the thread and the built message's id only when
            // the approval fields hold that field and the config check passes; both conditions are
            // required.
            if (approvalFields.hasFieldValue(-2143264736)
                    && CoroutineErrors.isGatekeeperOn(MobileConfigProvider.getConfig(), 36321683733627926L)) {
                ((PaymentTransactionIdCache) ServiceLocator4.getService(this.session, 197007))
                        .cacheTransaction(approvalFields.getFieldValue(-2143264736), threadId, msg.getMessageId());
            }
            // The first entry is the new message and the second is the reply resolution's message,
            // or null when there was no resolution.
            List messages = SetFactory2.listOf(new AttachmentProto[]{msg, replyResolution != null ? replyResolution.message : null});
            return Collections.singletonList(DeltaMessageFactory.createApplicator(delta, syncHandle, messages));
        }

        // Application-data payloads: case 1 carries metadata sync actions and case 2 an AI bot
        // response; any other case yields no applicators.
        ArmadilloApplication$Armadillo$ApplicationData appData = (armadilloPayload == null ? ArmadilloApplication$Armadillo$Payload.DEFAULT_INSTANCE : armadilloPayload).getApplicationData();
        Preconditions2.requireNonNullValue(appData);
        int appDataCase = appData.applicationDataCase_;
        if (appDataCase == 1) {
            List metadataApplicators = CollectionFactory.newList();
            // Each action in the notification is inspected in order and can add at most one
            // applicator.
            Iterator actionIter = (appDataCase == 1 ? (ArmadilloApplication$Armadillo$ApplicationData$MetadataSyncNotification) appData.applicationData_ : ArmadilloApplication$Armadillo$ApplicationData$MetadataSyncNotification.DEFAULT_INSTANCE).actions_.iterator();
            while (actionIter.hasNext()) {
                ArmadilloApplication$Armadillo$ApplicationData$MetadataSyncAction action = (ArmadilloApplication$Armadillo$ApplicationData$MetadataSyncAction) actionIter.next();
                int actionType = action.actionTypeCase_;
                // An action of type 102 whose message action has case 101 becomes a delete
                // applicator keyed by that message action's key id.
                if (CollectionFactory.isCase(actionType, 102)
                        && CollectionFactory.isCase(action.getMessageAction().actionCase_, 101)) {
                    Common$MessageKey deleteKey = action.getMessageAction().key_;
                    if (deleteKey == null) {
                        deleteKey = Common$MessageKey.DEFAULT_INSTANCE;
                    }
                    String keyId = deleteKey.id_;
                    Preconditions2.requireNonNullValue(keyId);
                    long sequenceId = delta.sequenceId;
                    String threadId = delta.threadId;
                    long timestampMs = delta.timestampMs;
                    String payloadId = delta.payloadId;
                    String senderId = delta.senderId;
                    String threadJid = delta.threadJid;
                    // Positional arguments mirror the revoke path, but with no attachment and no
                    // serialized data.
                    MessageData deleteData = new MessageData(null, threadId, payloadId, keyId, payloadId, senderId, threadJid, null, sequenceId, timestampMs);
                    DeleteMessageDeltaApplicator deleteApplicator = new DeleteMessageDeltaApplicator();
                    deleteApplicator.delta = deleteData;
                    metadataApplicators.add(deleteApplicator);
                    continue;
                }
                // An action of type 101 whose chat action has case 102 becomes a chat action
                // applicator keyed by the delta's thread id and payload id.
                if (CollectionFactory.isCase(actionType, 101)
                        && CollectionFactory.isCase((actionType == 101 ? (ArmadilloApplication$Armadillo$ApplicationData$MetadataSyncAction$SyncChatAction) action.actionType_ : ArmadilloApplication$Armadillo$ApplicationData$MetadataSyncAction$SyncChatAction.DEFAULT_INSTANCE).actionCase_, 102)) {
                    long sequenceId = delta.sequenceId;
                    String threadKey = delta.threadId;
                    String messageId = delta.payloadId;
                    Preconditions2.requireNonNullAt(threadKey, 1);
                    SyncChatActionData chatActionData = new SyncChatActionData();
                    chatActionData.sequenceId = sequenceId;
                    chatActionData.threadKey = threadKey;
                    chatActionData.messageId = messageId;
                    SyncChatApplicator syncChatApplicator = new SyncChatApplicator(0);
                    syncChatApplicator.data = chatActionData;
                    metadataApplicators.add(syncChatApplicator);
                    continue;
                }
                // Any other action is only logged as a warning and contributes nothing, so a
                // notification holding only such actions returns an empty list, which parse
                // reports as an error.
                Logger7 log = Logger7.logger;
                String tag = "MpsDeltaAdapter";
                StringBuilder sb = new StringBuilder();
                sb.append("Unhandled metadataSync action: actionType=");
                sb.append(action.getActionType().name());
                sb.append(", chatAction=");
                ArmadilloApplication$Armadillo$ApplicationData$MetadataSyncAction$SyncChatAction actionData = actionType == 101 ? (ArmadilloApplication$Armadillo$ApplicationData$MetadataSyncAction$SyncChatAction) action.actionType_ : ArmadilloApplication$Armadillo$ApplicationData$MetadataSyncAction$SyncChatAction.DEFAULT_INSTANCE;
                sb.append(actionData.getActionType().name());
                sb.append(", messageAction=");
                sb.append(action.getMessageAction().getActionType().name());
                log.w(tag, sb.toString());
            }

            return metadataApplicators;
        }

        boolean isAiMessage = CollectionFactory.isCase(appDataCase, 2);
        if (isAiMessage) {
            // The AI response path always yields the bot's own message, plus a second applicator
            // when its extras hold an error message.
            ArmadilloApplication$Armadillo$ApplicationData$AIBotResponseMessage aiBotResponse = appDataCase == 2 ? (ArmadilloApplication$Armadillo$ApplicationData$AIBotResponseMessage) appData.applicationData_ : ArmadilloApplication$Armadillo$ApplicationData$AIBotResponseMessage.DEFAULT_INSTANCE;
            Preconditions2.requireNonNullValue(aiBotResponse);
            MsgApplication$MessageApplication$Metadata metadata = messageApp.metadata_;
            String otid = (metadata == null ? MsgApplication$MessageApplication$Metadata.DEFAULT_INSTANCE : metadata).getOtid();
            MsgApplication$MessageApplication$Metadata messageMetadata = metadata == null ? MsgApplication$MessageApplication$Metadata.DEFAULT_INSTANCE : metadata;

            List result = CollectionFactory.newList();
            // The bot message is built from the delta and metadata alone, with the payload id as
            // message id, the metadata's otid and final argument 0.
            result.add(DeltaMessageFactory.createApplicator(delta, syncHandle,
                    Collections.singletonList(DeltaMessageFactory.createMessage(null, delta, null, null, null, messageMetadata, null, null, delta.payloadId, otid, 0))));

            // GenAI error
            String serializedExtras;
            // Bit 4 of bitField0_ is tested before the extras string is read; when it is clear the
            // extras count as absent.
            if ((aiBotResponse.bitField0_ & 4) != 0) {
                serializedExtras = aiBotResponse.serializedExtras_;
            } else {
                serializedExtras = null;
            }
            String genAiError = null;
            // The extras JSON is walked through nested objects down to an array, and the first
            // entry whose content holds a non-empty error_message is used; a parse failure is only
            // logged and leaves no error.
            if (serializedExtras != null && serializedExtras.length() != 0) {
                try {
                    JSONObject extrasSection = CoroutineErrors.parseJson(serializedExtras).optJSONObject(StringTable5.lookupString(231));
                    if (extrasSection != null) {
                        JSONObject nestedSection = extrasSection.optJSONObject(StringTable11.getString(2599));
                        if (nestedSection != null) {
                            JSONArray entries = nestedSection.optJSONArray(StringTable11.getString(38));
                            if (entries != null) {
                                int length = entries.length();
                                for (int index = 0; index < length; index++) {
                                    JSONObject entry = entries.optJSONObject(index);
                                    if (entry != null) {
                                        JSONObject contentObj = entry.optJSONObject("content");
                                        if (contentObj != null) {
                                            String errorMsg = contentObj.optString("error_message");
                                            if (errorMsg.length() > 0) {
                                                genAiError = errorMsg;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger7.logger.d("MpsDeltaAdapter", "Failed to parse serialized_extras for GenAI error: " + e.getMessage());
                }
            }

            if (genAiError != null) {
                // The error message is placed just after the bot message. For example, timestampMs
                // 5000 gives timestamp 5001, id "genai_error_5001", message id "5001", and
                // sequence id one higher than the delta's.
                long errorTimestampMs = delta.timestampMs + 1L;
                String errorMessageId = "genai_error_" + errorTimestampMs;
                MessageContentHolder content = E2eeContentBuilder.INSTANCE.buildTextContent(errorMessageId, genAiError);
                MessageBuilder builder = MessageBuilder.create(AttachmentProto.newInstance(), errorMessageId);
                String senderId = delta.senderId;
                MessageBuilder senderBuilder = builder.setSenderId(senderId);
                String threadId = delta.threadId;
                MessageBuilder errorBuilder = senderBuilder.setThreadId(threadId).setMessageId(String.valueOf(errorTimestampMs));
                errorBuilder.setContent(content);
                // The error message is built with type 2, text content under the derived id, and
                // the delta's sender and thread.
                errorBuilder.setType(2);
                AttachmentProto builtError = errorBuilder.build();
                long errorSequenceId = delta.sequenceId + 1L;
                List newMessages = Collections.singletonList(new FbnNewMessageDeltaModel(
                        null,
                        builtError,
                        threadId,
                        errorMessageId,
                        senderId,
                        errorMessageId,
                        null,
                        null,
                        errorSequenceId,
                        errorTimestampMs
                ));
                // Appended after the bot message's applicator, so the result then holds two
                // applicators, with the error message last.
                result.add(new NewMessageDeltaApplicator(syncHandle, newMessages));
                Logger7.logger.d("MpsDeltaAdapter", "Created GenAI error admin message from AI bot response extras. threadId=" + threadId + ", messageId=" + errorMessageId);
            }
            return result;
        }
        // Application-data cases other than 1 and 2 produce no applicators, which parse turns into
        // its "Delta is null" error.
        return EmptyLists.INSTANCE;
    }

    /**
     * Content case 19 is a revoke and case 16 a delete; both become a supplement pointing at the
     * key id of the referenced message, and every other case becomes a new message built from the
     * consumer application.
     */
    private List handleConsumerContent(ConsumerApplicationOuterClass$ConsumerApplication$Content content, E2EEDelta delta, byte[] serializedData, MsgApplication$MessageApplication messageApp, ConsumerApplicationOuterClass$ConsumerApplication consumerApp, SyncHandle syncHandle) {
        int contentCase = content.contentCase_;
        boolean isRevoke = CollectionFactory.isCase(contentCase, 19);
        if (!isRevoke) {
            boolean isDelete = CollectionFactory.isCase(contentCase, 16);
            if (!isDelete) {
                String payloadId = delta.payloadId;
                MsgApplication$MessageApplication$Metadata metadata = messageApp.metadata_;
                String otid = (metadata == null ? MsgApplication$MessageApplication$Metadata.DEFAULT_INSTANCE : metadata).getOtid();
                // The message carries the consumer application and metadata, the payload id as
                // message id, the metadata's otid and extras resolved from the consumer
                // application.
                AttachmentProto message = DeltaMessageFactory.createMessage(null, delta, null, consumerApp, null,
                        metadata == null ? MsgApplication$MessageApplication$Metadata.DEFAULT_INSTANCE : metadata,
                        null, null, payloadId, otid, ExtrasResolver.INSTANCE.resolve(null, consumerApp));
                return Collections.singletonList(DeltaMessageFactory.createApplicator(delta, syncHandle, Collections.singletonList(message)));
            }
        }

        // A revoke takes its key from the revoke message and a delete from the delete message; a
        // missing key falls back to the default key before its id is read.
        Common$MessageKey key;
        if (isRevoke) {
            key = content.getRevokeMessage().key_;
        } else {
            key = content.getDeleteMessage().key_;
        }
        String keyId = (key == null ? Common$MessageKey.DEFAULT_INSTANCE : key).id_;
        Preconditions2.requireNonNullKey(keyId);

        // The supplement record targets the referenced message's key id and carries the raw
        // serialized payload for the applicator to use.
        MessageDelta supplementDelta = toSyncData(delta, keyId, serializedData);
        SupplementMessageDeltaApplicator supplementApplicator = new SupplementMessageDeltaApplicator();
        supplementApplicator.delta = supplementDelta;
        return Collections.singletonList(supplementApplicator);
    }
}
