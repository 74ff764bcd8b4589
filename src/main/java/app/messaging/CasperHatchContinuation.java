/*
 * Runs one of three unrelated suspendable bodies in a single coroutine class, chosen by kind at
 * construction. Kind 0 keeps reconciling three lists and waiting whatever delay each call returns.
 * Kind 1 records one prediction's metadata. Kind 2 reads frames from a gateway session and routes
 * them. create copies the captured arguments into a fresh instance for each start, and invoke
 * starts that instance with Unit. The shared fields hold different values per kind. Before every
 * suspension the body writes its locals back into them and sets label, so invokeSuspend can
 * continue after the suspending call when it resumes.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.messaging.quicksnap.usecase.archive.MsgrQuicksnapVideoRecordReconciler;
import com.meta.casper.Casper;
import com.meta.casper.CasperPredictionRequest;
import com.meta.casper.model.CasperModelMetadata;
import com.meta.casper.model.CasperPredictionMetadata;
import com.meta.casper.model.CasperPredictionResultMetadata;
import com.meta.casper.model.Trigger;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.network.HatchNoiseNetworkClient$GatewayConnectionEngineHost;
import com.meta.hatch.network.connection.ConnectionEngine;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Triple;

public final class CasperHatchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body run by invokeSuspend and the constructor create uses to rebuild the
     * instance: 0 is the reconcile loop, 1 is prediction metadata, and any other value is the
     * gateway frame reader.
     */
    public final int kind;
    /**
     * Kind 0 holds the reconciled task id map, kind 1 the PredictionState, and kind 2 the
     * GatewaySession whose frames are read.
     */
    public final Object owner;
    /**
     * Kind 0 holds the third list across suspensions, kind 1 the prediction config, and kind 2 the
     * engine host checked together with timestamp.
     */
    public Object host;
    /**
     * Kind 0 holds the second list across suspensions and kind 1 the flag holder; kind 2 clears it
     * before each suspension.
     */
    public Object other;
    /**
     * Kind 0 holds the reconciler, kind 1 the Casper instance, and kind 2 the network client whose
     * current session is compared with owner.
     */
    public final Object target;
    /**
     * Kind 0 holds the first list across suspensions and kind 1 the prediction response; kind 2
     * clears it before each suspension.
     */
    public Object result;
    /**
     * Kind 0 holds the Triple passed to create until the first reconcile, kind 1 the request, and
     * kind 2 the open frame reader kept across suspensions.
     */
    public Object input;
    /**
     * Kind 1 holds the start time copied into the metadata, kind 2 the token passed to isActive,
     * and kind 0 the last delay it waited.
     */
    public long timestamp;
    /**
     * Resume point: 0 means not started, 1 means after reconcile or nextFrame, and 2 means after
     * delay or emit; kind 1 never suspends, so only 0 is valid there.
     */
    public int label;

    /**
     * The Triple of lists is not given here; create supplies it as the coroutine's argument.
     */
    public CasperHatchContinuation(MsgrQuicksnapVideoRecordReconciler reconciler, Map map, Continuation completion) {
        super(2, completion);
        this.kind = 0;
        this.target = reconciler;
        this.owner = map;
    }

    /**
     * Arguments map onto the shared fields in a different order than they are listed; create in
     * case 1 must read them back from the same fields.
     */
    public CasperHatchContinuation(Casper casper, ModelFlagHolder holder, CasperPredictionRequest request, PredictionState state, PredictionResponse response, PredictionConfig config, Continuation completion, long startedAt) {
        super(2, completion);
        this.kind = 1;
        this.target = casper;
        this.result = response;
        this.owner = state;
        this.host = config;
        this.other = holder;
        this.timestamp = startedAt;
        this.input = request;
    }

    public CasperHatchContinuation(GatewaySession session, HatchNoiseNetworkClient$GatewayConnectionEngineHost host, HatchNoiseNetworkClient client, Continuation completion, long token) {
        super(2, completion);
        this.kind = 2;
        this.owner = session;
        this.host = host;
        this.timestamp = token;
        this.target = client;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CasperHatchContinuation continuation;
        switch (this.kind) {
            case 0:
                continuation = new CasperHatchContinuation((MsgrQuicksnapVideoRecordReconciler) this.target, (Map) this.owner, completion);
                continuation.input = value;
                break;
            case 1:
                continuation = new CasperHatchContinuation((Casper) this.target, (ModelFlagHolder) this.other, (CasperPredictionRequest) this.input, (PredictionState) this.owner, (PredictionResponse) this.result, (PredictionConfig) this.host, completion, this.timestamp);
                break;
            default:
                continuation = new CasperHatchContinuation((GatewaySession) this.owner, (HatchNoiseNetworkClient$GatewayConnectionEngineHost) this.host, (HatchNoiseNetworkClient) this.target, completion, this.timestamp);
                break;
        }
        return continuation;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Builds a new instance through create with the given argument and completion, then runs
        // it at once with Unit as the resume value.
        return ((CasperHatchContinuation) CoroutineErrors.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                // On resume input has already been cleared, so the cast of null succeeds; triple
                // is read only on a fresh start with label 0.
                Triple triple = (Triple) this.input;
                CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i2 = this.label;
                List list2;
                List list3;
                List list;
                Object reconcile = result;
                // A resume restores the three lists saved before suspending, while a fresh start
                // unpacks them from the Triple.
                if (i2 != 0) {
                    list = (List) this.host;
                    list3 = (List) this.other;
                    list2 = (List) this.result;
                    WorkerWrapperSettingAwaiter.throwOnFailure(result);
                } else {
                    WorkerWrapperSettingAwaiter.throwOnFailure(result);
                    list2 = (List) triple.getFirst();
                    list3 = (List) triple.getSecond();
                    list = (List) triple.getThird();
                }
                // A resume from reconcile (label 1) already carries its result; otherwise reconcile now.
                if (i2 != 1) {
                    MsgrQuicksnapVideoRecordReconciler reconciler = (MsgrQuicksnapVideoRecordReconciler) this.target;
                    Map reconciledTaskIds = (Map) this.owner;
                    // Drops the Triple reference once its lists live in result, other and host,
                    // which keep them across the suspension.
                    this.input = null;
                    this.result = list2;
                    this.other = list3;
                    this.host = list;
                    this.label = 1;
                    reconcile = MsgrQuicksnapVideoRecordReconciler.reconcile(reconciler, list2, list3, list, reconciledTaskIds, this);
                    if (reconcile == suspend) {
                        return suspend;
                    }
                }
                // Waits the returned delay and reconciles again until no delay is returned.
                while (true) {
                    // reconcile returns either a delay or null; for example 5000 makes the loop
                    // wait 5000 and reconcile again, while null ends the coroutine with Unit.
                    Number number = (Number) reconcile;
                    if (number == null) {
                        break;
                    }
                    long longValue = number.longValue();
                    this.input = null;
                    this.result = list2;
                    this.other = list3;
                    this.host = list;
                    this.timestamp = longValue;
                    this.label = 2;
                    // When delay suspends, the resume enters with label 2, restores the lists and
                    // runs reconcile from the earlier call site, because only label 1 skips it.
                    if (DelayHelper.delay(this, longValue) == suspend) {
                        return suspend;
                    }
                    MsgrQuicksnapVideoRecordReconciler reconciler = (MsgrQuicksnapVideoRecordReconciler) this.target;
                    Map reconciledTaskIds = (Map) this.owner;
                    this.input = null;
                    this.result = list2;
                    this.other = list3;
                    this.host = list;
                    this.label = 1;
                    reconcile = MsgrQuicksnapVideoRecordReconciler.reconcile(reconciler, list2, list3, list, reconciledTaskIds, this);
                    if (reconcile == suspend) {
                        return suspend;
                    }
                }
                break;
            }
            case 1: {
                // Kind 1 never suspends, so any label other than 0 means it was resumed in a state
                // it cannot have.
                if (this.label != 0) {
                    throw CoroutineErrors.unexpectedState();
                }
                WorkerWrapperSettingAwaiter.throwOnFailure(result);
                Casper casper = (Casper) this.target;
                PredictionResponse predictionResponse = (PredictionResponse) this.result;
                PredictionState predictionState = (PredictionState) this.owner;
                PredictionConfig predictionConfig = (PredictionConfig) this.host;
                ModelFlagHolder flagHolder = (ModelFlagHolder) this.other;
                long j = this.timestamp;
                int featureCount = ((CasperPredictionRequest) this.input).featureCount;
                // createdAt is the clock's time when this body runs, while startTime is the
                // startedAt value captured at construction.
                long now = casper.clock.now();
                AbstractMap exampleMap = predictionState.examples;
                exampleMap.size();
                String trigger = StringTable.getConstant(380);
                // When the flag is false, no metadata is built, stored or logged, and the body
                // returns Unit.
                if (flagHolder.flag) {
                    LazyValue[] metadataValues = CasperPredictionMetadata.lazyValues;
                    // The config must be a TriggerInfo, or this cast throws; its timestamp and
                    // trigger go into the prediction metadata.
                    TriggerInfo triggerInfo = (TriggerInfo) predictionConfig;
                    long j2 = triggerInfo.timestamp;
                    Trigger trigger2 = triggerInfo.trigger;
                    ModelHandle handle = flagHolder.modelHandle;
                    String message = StringTable.getConstant(599);
                    CasperModelMetadata model = handle.model;
                    LazyValue[] resultValues = CasperPredictionResultMetadata.lazyValues;
                    NullChecks.checkNotNull(predictionResponse);
                    Number number2 = (Number) predictionResponse.score;
                    // A missing score is recorded as -1.0; for example, a response with score 0.8
                    // records 0.8, and one without a score records -1.0.
                    double doubleValue = number2 != null ? number2.doubleValue() : -1.0d;
                    boolean found = predictionResponse.found;
                    String message2 = predictionResponse.message;
                    Map extras = predictionResponse.extras;
                    NullChecks.checkExtras(extras);
                    CasperPredictionResultMetadata casperPredictionResultMetadata = new CasperPredictionResultMetadata();
                    casperPredictionResultMetadata.value = doubleValue;
                    casperPredictionResultMetadata.found = found;
                    casperPredictionResultMetadata.message = message2;
                    casperPredictionResultMetadata.extras = extras;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The size recorded is the number of entries in the state's example map at
                    // this moment.
                    int size = exampleMap.size();
                    NullChecks.checkModel(model);
                    CasperPredictionMetadata casperPredictionMetadata = new CasperPredictionMetadata();
                    casperPredictionMetadata.timestamp = j2;
                    casperPredictionMetadata.trigger = trigger2;
                    casperPredictionMetadata.startTime = j;
                    casperPredictionMetadata.createdAt = now;
                    casperPredictionMetadata.reason = message;
                    casperPredictionMetadata.model = model;
                    casperPredictionMetadata.result = casperPredictionResultMetadata;
                    casperPredictionMetadata.size = size;
                    casperPredictionMetadata.featureCount = featureCount;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // A found prediction is stored for accuracy tracking and the body stops there,
                    // so no prediction marker is logged for it.
                    if (predictionResponse.found) {
                        try {
                            // Obtaining the store or storing may throw; the exception is logged
                            // and swallowed, and a null store means nothing is stored.
                            ExampleStore store = (ExampleStore) casper.storeLazy.getValue();
                            if (store != null) {
                                List examples = Collections.singletonList(casperPredictionMetadata);
                                // The state is copied with an empty first list and a single
                                // example holding this metadata before it is handed to the store.
                                store.store(PredictionState.withExamples(predictionState, EmptyList.INSTANCE, examples, false));
                            }
                        } catch (Exception e) {
                            Logger4.error(trigger, "Failed to store example for accuracy tracking", e);
                        }
                        break;
                    }
                    String message3 = predictionResponse.message;
                    // A message containing "example not found in cache" gives the reason
                    // "no_metadata"; any other message, or none, gives a null reason.
                    String failureReason = message3 != null && StringMatching.contains(message3, "example not found in cache") ? "no_metadata" : null;
                    Casper.logPredictionMarker(casper, casperPredictionMetadata, new ConfigurableCallback(failureReason, 16));
                }
                break;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i5 = this.label;
                // A fresh start checks the resume value outside the try; a resume checks it
                // inside, so a failed nextFrame or emit closes the session.
                if (i5 == 0) {
                    WorkerWrapperSettingAwaiter.throwOnFailure(result);
                }
                try {
                    FrameReader frameReader;
                    Object nextFrame = result;
                    if (i5 != 0) {
                        frameReader = (FrameReader) this.input;
                        WorkerWrapperSettingAwaiter.throwOnFailure(result);
                    } else {
                        // The reader is opened once per run and then kept in input, so each resume
                        // keeps reading the same frame stream.
                        frameReader = ((GatewaySession) this.owner).frames.openFrameReader();
                    }
                    // A resume from nextFrame (label 1) already carries its result; otherwise read the next frame.
                    if (i5 != 1) {
                        this.input = frameReader;
                        this.result = null;
                        this.other = null;
                        this.label = 1;
                        nextFrame = frameReader.nextFrame(this);
                        if (nextFrame == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // Reading continues while the reader reports another frame; when it does not,
                    // the body finishes with Unit.
                    while (BoxedValues.hasFrame(nextFrame)) {
                        byte[] bytes = (byte[]) frameReader.payload();
                        // The payload bytes are decoded to a string and parsed as JSON; only a
                        // JSON object counts as a valid frame.
                        JsonElement element = TypeHolder.type.parseToJsonElement(ComposeHelpers.decodeBytes(bytes));
                        JsonObject frame = element instanceof JsonObject ? (JsonObject) element : null;
                        if (frame == null) {
                            // The thrown error is caught by the handler below, which closes the
                            // session as an invalid gateway frame.
                            throw new HttpError(null, null, "hatch.invalid_gateway_frame", null, null);
                        }
                        // Reading stops once the engine host is no longer active for this run's
                        // token.
                        if (!HatchNoiseNetworkClient$GatewayConnectionEngineHost.isActive((HatchNoiseNetworkClient$GatewayConnectionEngineHost) this.host, this.timestamp)) {
                            break;
                        }
                        HatchNoiseNetworkClient client = (HatchNoiseNetworkClient) this.target;
                        GatewaySession session = (GatewaySession) this.owner;
                        // Stop once the client has moved on to another gateway session.
                        if (client.session != session) {
                            break;
                        }
                        // A response is removed from the pending map before delivery, so each id
                        // is answered at most once and unknown or repeated ids are ignored; the
                        // frame still goes on to event handling and emission.
                        if ("res".equals(JsonFieldReader.getStringOrNull("type", frame))) {
                            String id = JsonFieldReader.getStringOrNull("id", frame);
                            if (id != null) {
                                PendingResponse pending = (PendingResponse) session.pendingResponses.remove(id);
                                if (pending != null) {
                                    ((BooleanSettingAwaiter) pending).onResponse(frame);
                                }
                            }
                        }
                        // For example, a frame with no "event" but "method" set to a value uses
                        // that value as its event name, and a frame with neither gets an empty
                        // name.
                        String eventName = JsonFieldAccessor.getStringOrDefault("event", "", frame);
                        if (eventName.length() == 0) {
                            eventName = JsonFieldAccessor.getStringOrDefault("method", "", frame);
                        }
                        if (eventName.equals(EventNames.ERROR)) {
                            JsonObject payload = JsonFieldAccessor.getObjectOrNull("payload", frame);
                            if (payload != null && payload.containsKey("code")) {
                                // The code is read only when the payload contains it; an error
                                // event without a code changes no diagnostics.
                                int code = JsonFieldAccessor.getInt("code", payload);
                                String errorMessage = JsonFieldAccessor.getStringOrDefault("message", "", payload);
                                GatewayDiagnostics diagnostics = client.diagnostics;
                                diagnostics.errorCode = code;
                                // Only the diagnostics copy is truncated to 200 characters; the
                                // ErrorInfo sent to the connection engine keeps the full message.
                                diagnostics.errorMessage = CharSequenceHelpers.truncate(errorMessage, 200);
                                ConnectionEngine connectionEngine = HatchNoiseNetworkClient.getConnectionEngine(client);
                                ErrorInfo errorInfo = new ErrorInfo();
                                errorInfo.code = code;
                                errorInfo.message = errorMessage;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                ConnectionEngine.dispatchError(connectionEngine, errorInfo);
                            }
                        }
                        Object monitor = client.lock;
                        HatchNoiseNetworkClient$GatewayConnectionEngineHost engineHost = (HatchNoiseNetworkClient$GatewayConnectionEngineHost) this.host;
                        long token = this.timestamp;
                        // Activity and session are checked again under the client lock because
                        // they can change between the unlocked checks and this point.
                        synchronized (monitor) {
                            if (HatchNoiseNetworkClient$GatewayConnectionEngineHost.isActive(engineHost, token) && client.session == session) {
                                String event = JsonFieldReader.getStringOrNull("event", frame);
                                // Events are tracked as unacknowledged while anyone observes the flow.
                                if (event != null && event.length() != 0 && BoxedValues.intValue(client.observer.getRoute().getValue()) > 0) {
                                    AbstractMap deferredEvents = session.unacknowledged;
                                    // When 512 events are already unacknowledged, the next tracked
                                    // event throws, and the handler below closes the session.
                                    if (deferredEvents.size() >= 512) {
                                        throw new HttpError(null, null, "hatch.unacknowledged_events", null, null);
                                    }
                                    // The map serves as a set of frames, so an equal frame tracked
                                    // again does not add an entry.
                                    deferredEvents.put(frame, Unit.INSTANCE);
                                }
                            }
                        }
                        // Every frame that passes the activity and session checks is emitted to
                        // the observer, including responses and error events.
                        GatewayEventFlow observer = client.observer;
                        this.input = frameReader;
                        this.result = null;
                        this.other = null;
                        this.label = 2;
                        // Emit may suspend with label 2; the resume restores the reader and,
                        // because only label 1 skips it, reads the next frame.
                        if (observer.emit(frame, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        this.input = frameReader;
                        this.result = null;
                        this.other = null;
                        this.label = 1;
                        nextFrame = frameReader.nextFrame(this);
                        if (nextFrame == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                } catch (CancellationException ce) {
                    // Cancellation is rethrown so it ends the coroutine without closing the
                    // session as an invalid frame.
                    throw ce;
                } catch (Exception e2) {
                    // Any other failure, including a non-object frame, a full unacknowledged set
                    // or a failed read, closes the session with the invalid gateway frame code.
                    GatewaySession.closeWithError(null, (GatewaySession) this.owner, null, "hatch.invalid_gateway_frame", null, "hatch.invalid_gateway_frame");
                }
                break;
            }
        }
        // Each kind finishes with Unit once its body ends.
        return Unit.INSTANCE;
    }
}
