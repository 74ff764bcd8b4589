/*
 * Implements a one-argument Kotlin function whose invoke switches on an integer mode. Each mode
 * reads the six reference fields with its own meaning. Mode 0 posts the first montage card of a
 * list as a message, or calls MontageContext.launch when there is no first card. Mode 1 builds a
 * SessionState. Mode 2 handles the outcome of waiting for a call model: it either starts the call
 * or fails the session and logs a diagnostic report. Mode 3 hands a handler and four animator
 * controllers to AnimationDispatcher. Any other mode handles touches: a down schedules a delayed
 * touch session, later moves compare against the stored down position, and up, cancel or a move
 * past the touch slop cancels the session.
 */
package app.messaging;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.rsys.call.gen.CallModel;
import com.facebook.rsys.callcontext.gen.CallContext;
import com.facebook.rsys.callmanager.gen.CallApi;
import com.facebook.rsys.roomtypecalling.gen.CallingAppContextUtils$CProxy;
import com.facebook.rsys.state.gen.State;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Shared callback class: "mode" selects which of the merged callbacks runs, and the
// generic reference fields are reused with a different meaning for each mode.
public final class MultiModeTask extends LambdaBase implements Function1 {
    /**
     * Values 0 to 3 select fixed branches in invoke; every other value, negative ones included,
     * selects the touch branch.
     */
    public final int mode;
    /**
     * Mode 0 holds a Context, mode 1 a MigColorScheme, mode 2 an ElementHolder with the store
     * active when the wait began, mode 3 an AnimatorController, and touch mode a
     * MutableStateHolder2 holding the long-click AtomicBoolean.
     */
    public final Object contextRef;
    /**
     * Mode 0 holds an FbUserSession, mode 1 a SessionSpec (null means no state is built), mode 2
     * the SessionController, mode 3 an AnimatorController, and touch mode the holder of the
     * pending-session AtomicReference.
     */
    public final Object callbackRef;
    /**
     * Mode 0 holds a ThreadKey, mode 1 a SpringAnimatedValue, mode 2 an ElementHolder with the
     * wait's ActiveCallInfo, mode 3 a Handler, and touch mode the ComponentContext3 that supplies
     * the Android context.
     */
    public final Object extraRef;
    /**
     * Mode 0 holds a MontageContext, mode 1 a ThreadKey, mode 2 the RsysRtcEngine, and touch mode
     * the TouchTracker whose delay schedules sessions.
     */
    public final Object threadRef;
    /**
     * Mode 0 holds an OnboardingEntryPoint, mode 1 the animator reference given to
     * InboxActionLambda, mode 2 a CallModelSource, mode 3 an AnimatorController, and touch mode
     * the holder of the down Y coordinate.
     */
    public final Object storeRef;
    /**
     * Mode 0 holds a ContentSubtype, mode 1 an FbUserSession, mode 2 the WaitObservationState,
     * mode 3 an AnimatorController, and touch mode the holder of the down X coordinate.
     */
    public final Object sessionRef;

    @NeverInline
    public MultiModeTask(int mode, Object contextRef, Object callbackRef, Object extraRef, Object threadRef, Object storeRef, Object sessionRef) {
        this.mode = mode;
        this.contextRef = contextRef;
        this.callbackRef = callbackRef;
        this.extraRef = extraRef;
        this.threadRef = threadRef;
        this.storeRef = storeRef;
        this.sessionRef = sessionRef;
        super(1);
    }

    /**
     * Used by mode 1. It returns null when no SessionSpec is stored. Otherwise it returns a new
     * state that carries the session, thread key, spec, colour scheme and a component box.
     */
    public static Object createSessionState(Object o) {
        MultiModeTask task = (MultiModeTask) o;
        SessionSpec spec = (SessionSpec) task.callbackRef;
        if (spec != null) {
            FbUserSession session = (FbUserSession) task.sessionRef;
            ThreadKey threadKey = (ThreadKey) task.threadRef;
            MigColorScheme colorScheme = (MigColorScheme) task.contextRef;
            Object animatorRef = task.storeRef;
            SpringAnimatedValue springValue = (SpringAnimatedValue) task.extraRef;
            // The box starts from an empty ComponentBox with a default float provider. It is
            // targeted at the spring value's current target and gets an InboxActionLambda bound to
            // the animator reference with selector 104.
            ComponentBox box = BoxActions.withAction(
                    BoxModifiers.withTarget(
                            BoxBuilder.create(ComponentBox.EMPTY, null, ProviderFactory.defaultFloat(), null, null),
                            springValue.target),
                    new InboxActionLambda(animatorRef, 104));
            List list = SessionState.defaultList;
            RuntimeHelpers.checkNotNull3(session, threadKey, colorScheme);
            SessionState state = new SessionState();
            state.session = session;
            state.threadKey = threadKey;
            state.spec = spec;
            state.colorScheme = colorScheme;
            state.box = box;
            // Store fence so the fields are visible before the state is published.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return state;
        }
        return null;
    }

    /**
     * Handles one event of the touch mode; codes 0 to 3 are MotionEvent's ACTION_DOWN, ACTION_UP,
     * ACTION_MOVE and ACTION_CANCEL. A down starts a session. A move within slop, and any other
     * action, is forwarded to TouchTracker.dispatchTouch. An up, a cancel or an over-slop move
     * cancels the pending session and returns false.
     */
    public static Object handleTouchEvent(MotionEvent motionEvent, View view, TouchTracker touchTracker, AtomicBoolean didPerformLongClick, AtomicReference handledTouch, AtomicReference originalDownRawY, AtomicReference originalDownRawX, float touchSlop) {
        try {
            // getAction is not masked here, so a pointer down or up that carries a pointer index
            // never equals 0 to 3 and takes the final branch.
            int action = motionEvent.getAction();
            if (action != 0) {
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            // For actions other than 0 to 3, the pending session's weak view and
                            // event references are pointed at this event before it is forwarded.
                            TouchSession touchSession = (TouchSession) handledTouch.get();
                            if (touchSession != null) {
                                touchSession.view = ComponentContext3Helpers.weakRefOf(view);
                                touchSession.event = ComponentContext3Helpers.weakRefOf(motionEvent);
                            }
                            return TouchTracker.dispatchTouch(motionEvent, view, handledTouch, touchTracker.delay);
                        }
                    } else {
                        // Distance is measured from the raw screen coordinates stored on down.
                        // Example: down at x 100, move to x 112 with slop 8 gives deltaX 12 > 8,
                        // so the session is cancelled even though Y has not changed.
                        float deltaX = motionEvent.getRawX() - ComponentContext3Helpers.unboxFloat(ResultWrapper.unwrap(originalDownRawX));
                        float deltaY = motionEvent.getRawY() - ComponentContext3Helpers.unboxFloat(ResultWrapper.unwrap(originalDownRawY));
                        // The test is strict, so a move of exactly touchSlop in either axis still
                        // counts as within slop and keeps the session alive.
                        if (!(Math.abs(deltaX) > touchSlop) && !(Math.abs(deltaY) > touchSlop)) {
                            return TouchTracker.dispatchTouch(motionEvent, view, handledTouch, touchTracker.delay);
                        }
                    }
                }
                // Up, cancel, or a move beyond the touch slop: drop the pending touch session.
                CancelSignal2 cancelSignal2 = (CancelSignal2) ServiceLocator6.getService(16432);
                // cancel is called only when a session was pending, so a second up or cancel after
                // the first does nothing beyond returning false.
                TouchSession pendingSession = (TouchSession) ResultWrapper.takeAndClear(handledTouch);
                if (pendingSession != null) {
                    cancelSignal2.cancel(pendingSession);
                }
                // These ending paths return false and do not call dispatchTouch, unlike every
                // other path.
                return false;
            }
            // The new session captures the event, view, tracker, long-click flag and
            // pending-session reference, so it can see them when its scheduled delay elapses.
            TouchSession newSession = new TouchSession(motionEvent, view, touchTracker, didPerformLongClick, handledTouch);
            CancelSignal2 cancelSignal2 = (CancelSignal2) ServiceLocator6.getService(16432);
            long delay = touchTracker.delay;
            // getAndSet installs the new session and returns the one it replaces. A second down
            // without an up between them therefore cancels the stale session before the new one is
            // scheduled.
            TouchSession previousSession = (TouchSession) handledTouch.getAndSet(newSession);
            if (previousSession != null) {
                cancelSignal2.cancel(previousSession);
            }
            cancelSignal2.schedule(newSession, delay);
            // These positions are read back by later move events to measure slop; before any down
            // they hold whatever their holders started with.
            originalDownRawX.set(motionEvent.getRawX());
            originalDownRawY.set(motionEvent.getRawY());
            return TouchTracker.dispatchTouch(motionEvent, view, handledTouch, touchTracker.delay);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Used by mode 0, with a list of montage cards. A non-null first card becomes a Message with
     * the card's id and data, posted to the handler taken from the MontageContext. Without one,
     * MontageContext.launch gets the context, session, thread key, entry point and subtype. Either
     * way the result is Unit.
     */
    public static Object sendMontageCard(Object o, Object obj) {
        MultiModeTask task = (MultiModeTask) o;
        ImmutableList immutableList = (ImmutableList) obj;
        Preconditions2.checkNotNull(immutableList, 0);
        MontageCard montageCard = (MontageCard) ListUtils.getOrNull(immutableList, 0);
        if (montageCard != null) {
            MessageBuilder3 messageBuilder = new MessageBuilder3();
            messageBuilder.setMessageId(montageCard.id);
            messageBuilder.cardData = montageCard.cardData;
            // The message is built on the calling thread; only the MontageCardRunnable, which also
            // carries the context, session and card, runs on the handler.
            Message message = new Message(messageBuilder);
            Handler handler = AppointmentEventHelper.getHandler(((MontageContext) task.threadRef).handlerSource);
            FbUserSession fbUserSession = (FbUserSession) task.callbackRef;
            Context context = (Context) task.contextRef;
            handler.post(new MontageCardRunnable(context, fbUserSession, message, montageCard));
        } else {
            MontageContext.launch((Context) task.contextRef, (FbUserSession) task.callbackRef, (ThreadKey) task.extraRef, (OnboardingEntryPoint) task.storeRef, (ContentSubtype) task.sessionRef);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return sendMontageCard(this, obj);
            case 1:
                return createSessionState(this);
            // Mode 2 receives the wait outcome as a NamedBase, whose name is logged and later used
            // as the failure reason. Only a CallModelReadySignal goes on to start the call; any
            // other outcome fails the session and reports diagnostics.
            case 2: {
                NamedBase namedBase = (NamedBase) obj;
                Preconditions2.checkNotNull(namedBase, 0);
                SessionController sessionController = (SessionController) this.callbackRef;
                String msg = namedBase.name;
                Logger4.log("RsysRtcEngine", MessagingUtils2.appendAndBuild(".localCallId: ", msg, CollectionFactory.newBuilder(sessionController, "WaitForCallModelResult for ")));
                if (!(namedBase instanceof CallModelReadySignal)) {
                    ActiveCallInfo activeCallInfo = (ActiveCallInfo) ((ElementHolder) this.extraRef).element;
                    String serverInfo = null;
                    CallModel callModel;
                    String sharedCallId;
                    // sharedCallId comes from the CallModel of the wait's store, and stays null
                    // when either the store or its model is absent.
                    if (activeCallInfo != null && (callModel = AnimationUtils2.getCallModel(activeCallInfo)) != null) {
                        sharedCallId = callModel.sharedCallId;
                    } else {
                        sharedCallId = null;
                    }
                    CallContext callContext = sessionController.getCallContext();
                    // Server info is read only when the controller has a call context, after the
                    // engine's context provider is loaded.
                    if (callContext != null) {
                        ServiceLocator7.ensureLoaded(((RsysRtcEngine) this.threadRef).contextProvider);
                        serverInfo = CallingAppContextUtils$CProxy.getServerInfoData(callContext);
                    }
                    // Precedence is the call model's shared id, then the call context's server
                    // info, then null tagged missing. Example: no model but server info "abc"
                    // yields ("abc", "call_context").
                    Pair2 idSource = sharedCallId != null ? Pair2.of(sharedCallId, "call_model")
                            : serverInfo != null ? Pair2.of(serverInfo, "call_context")
                            : Pair2.of((String) null, "missing");
                    String sharedCallIdValue = (String) idSource.first;
                    Object sharedCallIdSource = idSource.second;
                    Map extras;
                    // Without a store only a short map is reported, marked as a failed snapshot
                    // and tagged with the store_selection_missing cohort.
                    if (activeCallInfo == null) {
                        extras = AnimationUtils2.mapOfPairs("failure_cohort", "store_selection_missing", Pair2.of("wait_result", msg), Pair2.of("snapshot_failed", "true"));
                    } else {
                        // Any RuntimeException while gathering the detailed diagnostics falls back
                        // to a short map marked snapshot_failed, so the failure is still logged.
                        try {
                            ActiveCallInfo storeAtWaitStart = (ActiveCallInfo) ((ElementHolder) this.contextRef).element;
                            String localCallId = sessionController.getLocalCallId();
                            WaitObservationState waitObservationState = (WaitObservationState) this.sessionRef;
                            WaitSnapshot waitSnapshot = (WaitSnapshot) waitObservationState.snapshotRef.get();
                            // droppedCount is read once and used for both the dropped count and
                            // the completeness flag, which is true only when the count is zero.
                            int droppedCount = waitObservationState.droppedCount.get();
                            Pair2 stateObservationCount = Pair2.of("wait_state_observation_count", String.valueOf(waitSnapshot.stateObservations));
                            Pair2 rsysModelObservationCount = Pair2.of("wait_rsys_model_observation_count", String.valueOf(waitSnapshot.rsysModelObservations));
                            Pair2 stateModelObservationCount = Pair2.of("wait_state_model_observation_count", String.valueOf(waitSnapshot.stateModelObservations));
                            Pair2 callModelObservationCount = Pair2.of("wait_call_model_observation_count", String.valueOf(waitSnapshot.callModelObservations));
                            boolean callModelEverObserved = RuntimeHelpers.isPositive(waitSnapshot.callModelObservations);
                            Pair2 callModelEverObservedPair = Pair2.of("wait_call_model_ever_observed", String.valueOf(callModelEverObserved));
                            Pair2 lastCallState = Pair2.of("wait_last_call_state", waitSnapshot.lastCallState);
                            Pair2 lastStateLocalCallIdMatches = Pair2.of("wait_last_state_local_call_id_matches", waitSnapshot.lastStateLocalCallIdMatches);
                            Pair2 casRetryCount = Pair2.of("wait_observation_cas_retry_count", String.valueOf(waitObservationState.casRetryCount.get()));
                            Pair2 droppedCountPair = Pair2.of("wait_observation_dropped_count", String.valueOf(droppedCount));
                            Pair2 dataComplete = Pair2.of("wait_observation_data_complete", String.valueOf(droppedCount == 0));
                            Map observationExtras = MapFactory2.mapOf(stateObservationCount, rsysModelObservationCount, stateModelObservationCount, callModelObservationCount, callModelEverObservedPair, lastCallState, lastStateLocalCallIdMatches, casRetryCount, droppedCountPair, dataComplete);
                            Preconditions2.checkNotNull(localCallId, 2);
                            ThreadMetadata3 storeSnapshot = StoreSnapshots.snapshot(activeCallInfo);
                            State state = (State) storeSnapshot.get(State.class);
                            Object callModelEntry = storeSnapshot.get(CallModel.class);
                            ActiveCallInfo activeStore = ActiveCallStore.getActive();
                            ActiveCallInfo mappedStore = (ActiveCallInfo) ActiveCallStore.storesByCallId.get(localCallId);
                            String mappingState;
                            // Stores are compared by identity against the store now mapped for
                            // this call id. The same object gives same_store, no entry gives
                            // missing, the NO_OP sentinel gives finalized, and any other store
                            // gives replaced.
                            if (mappedStore == activeCallInfo) {
                                mappingState = "same_store";
                            } else if (mappedStore == null) {
                                mappingState = "missing";
                            } else if (mappedStore == ActiveCallStore.NO_OP) {
                                mappingState = "finalized";
                            } else {
                                mappingState = "replaced";
                            }
                            String waitStartState;
                            // Classifies the store recorded when the wait began: by identity with
                            // the wait's store first, then by matching local call id, otherwise
                            // another call.
                            if (storeAtWaitStart == null) {
                                waitStartState = "none";
                            } else if (storeAtWaitStart == activeCallInfo) {
                                waitStartState = "wait_store";
                            } else if (localCallId.equals(storeAtWaitStart.localCallId)) {
                                waitStartState = "same_call_different_store";
                            } else {
                                waitStartState = "other_call";
                            }
                            String failureState;
                            // Same classification, applied to the store active at the moment of
                            // failure.
                            if (activeStore == null) {
                                failureState = "none";
                            } else if (activeStore == activeCallInfo) {
                                failureState = "wait_store";
                            } else if (localCallId.equals(activeStore.localCallId)) {
                                failureState = "same_call_different_store";
                            } else {
                                failureState = "other_call";
                            }
                            Executor executor = (Executor) activeCallInfo.dispatchExecutor.getValue();
                            int pendingDispatchCount;
                            // Only a BoundedExecutor exposes its queue, so -1 marks an unknown
                            // backlog; -1 never yields dispatch_backlog because that check needs a
                            // count above zero.
                            if (executor instanceof BoundedExecutor) {
                                pendingDispatchCount = ((BoundedExecutor) executor).pending.size();
                            } else {
                                pendingDispatchCount = -1;
                            }
                            boolean storeFinalized = activeCallInfo.isFinalized();
                            RsysAppModel rsysAppModel = storeSnapshot.appModel;
                            boolean hasRsysAppModel = CollectionFactory.isNotNull(rsysAppModel);
                            boolean hasStateModel = CollectionFactory.isNotNull(state);
                            boolean hasCallModel = CollectionFactory.isNotNull(callModelEntry);
                            // The first matching condition names the failure cohort.
                            String failureCohort;
                            // Example: a live, mapped store that was active both at wait start and
                            // now, with an empty queue, no CallModel but both app and state
                            // models, gives call_model_not_produced; without the state model it
                            // gives unknown.
                            if (storeFinalized || mappingState.equals("finalized")) {
                                failureCohort = "store_finalized";
                            } else if (mappingState.equals("missing")) {
                                failureCohort = "store_mapping_missing";
                            } else if (mappingState.equals("replaced")) {
                                failureCohort = "store_replaced";
                            } else if (!waitStartState.equals("wait_store")) {
                                failureCohort = "wait_started_on_inactive_store";
                            } else if (!failureState.equals("wait_store")) {
                                failureCohort = "active_store_changed_during_wait";
                            } else if (pendingDispatchCount > 0) {
                                failureCohort = "dispatch_backlog";
                            } else if (hasCallModel) {
                                failureCohort = "call_model_present_after_wait";
                            } else if (hasRsysAppModel) {
                                failureCohort = hasStateModel ? "call_model_not_produced" : "unknown";
                            } else {
                                failureCohort = "rsys_model_missing";
                            }
                            Pair2 waitResult = Pair2.of("wait_result", msg);
                            Pair2 failureCohortPair = Pair2.of("failure_cohort", failureCohort);
                            Pair2 storeMappingState = Pair2.of("store_mapping_state", mappingState);
                            Pair2 activeStoreAtWaitStart = Pair2.of("active_store_at_wait_start", waitStartState);
                            Pair2 activeStoreAtFailure = Pair2.of("active_store_at_failure", failureState);
                            boolean storeIsNoOp = CollectionFactory.areEqual(activeCallInfo, ActiveCallStore.NO_OP);
                            Pair2 storeIsNoOpPair = Pair2.of("store_is_no_op", String.valueOf(storeIsNoOp));
                            Pair2 storeIsFinalized = Pair2.of("store_is_finalized", String.valueOf(activeCallInfo.isFinalized()));
                            Pair2 storeAge = Pair2.of("store_age_ms", String.valueOf(AwakeTimeSinceBootClock.INSTANCE.now() - activeCallInfo.createdAtMs));
                            Pair2 pendingDispatch = Pair2.of("store_pending_dispatch_count", String.valueOf(pendingDispatchCount));
                            boolean activeStorePresent = CollectionFactory.isNotNull(activeStore);
                            Pair2 activeStorePresentPair = Pair2.of("active_store_present", String.valueOf(activeStorePresent));
                            boolean activeStoreIsWaitStore = CollectionFactory.areEqual(activeStore, activeCallInfo);
                            Pair2 activeStoreIsWaitStorePair = Pair2.of("active_store_is_wait_store", String.valueOf(activeStoreIsWaitStore));
                            // With no active store the id is compared with null, which yields
                            // false.
                            Pair2 activeStoreCallIdMatches = Pair2.of("active_store_local_call_id_matches", String.valueOf(localCallId.equals(activeStore != null ? activeStore.localCallId : null)));
                            Pair2 hasRsysAppModelPair = Pair2.of("has_rsys_app_model", String.valueOf(CollectionFactory.isNotNull(rsysAppModel)));
                            Pair2 hasStateModelPair = Pair2.of("has_state_model", String.valueOf(CollectionFactory.isNotNull(state)));
                            String stateCallIdMatches = "state_missing";
                            // The numeric call state is reported as is; only 0 is labelled idle
                            // and only 4 ended, and both flags are false when there is no state.
                            Pair2 callState = Pair2.of("call_state", state != null ? String.valueOf(state.callState) : "state_missing");
                            boolean callIsIdle;
                            if (state != null) {
                                callIsIdle = state.callState == 0;
                            } else {
                                callIsIdle = false;
                            }
                            Pair2 callIsIdlePair = Pair2.of("call_is_idle", String.valueOf(callIsIdle));
                            boolean callIsEnded;
                            if (state != null) {
                                callIsEnded = state.callState == 4;
                            } else {
                                callIsEnded = false;
                            }
                            Pair2 callIsEndedPair = Pair2.of("call_is_ended", String.valueOf(callIsEnded));
                            // The result is state_missing without a state, local_call_id_missing
                            // when the state has no id, otherwise true or false from comparing the
                            // ids.
                            if (state != null) {
                                String stateLocalCallId = state.localCallId;
                                stateCallIdMatches = stateLocalCallId == null ? "local_call_id_missing" : String.valueOf(localCallId.equals(stateLocalCallId));
                            }
                            // The per-call fields are combined with the observation counters
                            // gathered above into one extras map.
                            extras = MapFactory2.plus(MapFactory2.mapOf(waitResult, failureCohortPair, storeMappingState, activeStoreAtWaitStart, activeStoreAtFailure, storeIsNoOpPair, storeIsFinalized, storeAge, pendingDispatch, activeStorePresentPair, activeStoreIsWaitStorePair, activeStoreCallIdMatches, hasRsysAppModelPair, hasStateModelPair, callState, callIsIdlePair, callIsEndedPair, Pair2.of("state_local_call_id_matches", stateCallIdMatches), Pair2.of("has_call_model", String.valueOf(callModelEntry != null))), observationExtras);
                        } catch (RuntimeException e) {
                            extras = AnimationUtils2.mapWith("snapshot_failed", "true", Pair2.of("wait_result", msg));
                        }
                    }
                    // Every failure path, including both short maps, gets the shared id source
                    // added here.
                    LinkedHashMap allExtras = MapFactory2.plus(extras, SingletonMaps.of("shared_call_id_source", sharedCallIdSource));
                    // The order is: fail the session with code 10 and the outcome name, have the
                    // call API removed when ended if one exists, then log ENGINE_INIT_FAILED with
                    // the local id, shared id and all extras.
                    sessionController.fail(10, Strings2.concat("No CallModel. Reason: ", msg));
                    CallApi callApi = sessionController.getCallApi();
                    if (callApi != null) {
                        callApi.removeWhenEnded();
                    }
                    ErrorLogger5.logEventWithExtras(ImpressionEvent2.ENGINE_INIT_FAILED, sessionController.getLocalCallId(), sharedCallIdValue, allExtras);
                    break;
                }
                RsysRtcEngine rsysRtcEngine = (RsysRtcEngine) this.threadRef;
                MediaCaptureSinkHolder mediaCaptureSinkHolder = (MediaCaptureSinkHolder) ServiceLocator7.getInstance(rsysRtcEngine.markerHolderProvider);
                String callId = sessionController.getLocalCallId();
                Preconditions2.checkNotNull(callId, 0);
                // The local call id's hash code is the marker instance key, so the marker point is
                // added only when that marker is enabled for this call.
                int hashCode = callId.hashCode();
                if (MediaCaptureSinkHolder.isMarkerOn(mediaCaptureSinkHolder, hashCode, 16252930)) {
                    MediaCaptureSinkHolder.getLogger(mediaCaptureSinkHolder).markerPoint(16252930, hashCode, "wait_for_call_condition_complete");
                }
                // Even after a ready signal the model is read again from storeRef. If it is
                // absent, the session fails the same way but logs without extras.
                CallModel readyModel = AnimationUtils2.getCallModel((CallModelSource) this.storeRef);
                if (readyModel == null) {
                    sessionController.fail(10, "Missing CallModel");
                    CallApi callApi = sessionController.getCallApi();
                    if (callApi != null) {
                        callApi.removeWhenEnded();
                    }
                    ErrorLogger5.logEvent(ImpressionEvent2.ENGINE_INIT_FAILED, sessionController.getLocalCallId());
                    break;
                }
                CallModelReadyCallback callModelReadyCallback = new CallModelReadyCallback(rsysRtcEngine, sessionController, readyModel);
                // The call starts with parameters converted from the model, a callback holding the
                // engine, controller and model, the local call id and the model's requested-video
                // flag.
                rsysRtcEngine.callStarter.start(CallModelUtils.toCallParams(readyModel), callModelReadyCallback, sessionController.getLocalCallId(), readyModel.inviteRequestedVideo);
                break;
            }
            case 3:
                // Passes the handler, then storeRef, callbackRef, contextRef and sessionRef as the
                // four controllers, in that order.
                AnimationDispatcher.dispatch((Handler) this.extraRef, (AnimatorController) this.storeRef, (AnimatorController) this.callbackRef, (AnimatorController) this.contextRef, (AnimatorController) this.sessionRef);
                break;
            default: {
                // The holders are read fresh on each event, so the pending session, long-click
                // flag and down coordinates persist across events through the shared atomics.
                TouchEvent composerEventWrapper = (TouchEvent) obj;
                Preconditions2.checkNotNull(composerEventWrapper, 0);
                TouchTracker touchTracker = (TouchTracker) this.threadRef;
                ComponentContext3 componentContext3 = (ComponentContext3) this.extraRef;
                View view = composerEventWrapper.getView();
                MotionEvent motionEvent = composerEventWrapper.getMotionEvent();
                AtomicReference handledTouch = (AtomicReference) ((MutableStateHolder2) this.callbackRef).getValue();
                AtomicBoolean didPerformLongClick = (AtomicBoolean) ((MutableStateHolder2) this.contextRef).getValue();
                AtomicReference originalDownRawX = (AtomicReference) ((MutableStateHolder2) this.sessionRef).getValue();
                AtomicReference originalDownRawY = (AtomicReference) ((MutableStateHolder2) this.storeRef).getValue();
                // The slop is read per event from the host context's ViewConfiguration and is in
                // pixels, matching the raw coordinate units.
                float scaledTouchSlop = ViewConfiguration.get(componentContext3.host.androidContext).getScaledTouchSlop();
                // The long-click flag is cleared on each down before the new session is created,
                // so a flag set in the previous gesture does not carry over.
                if (motionEvent.getActionMasked() == 0) {
                    didPerformLongClick.set(false);
                }
                // Y is passed before X to match handleTouchEvent's parameter order.
                return handleTouchEvent(motionEvent, view, touchTracker, didPerformLongClick, handledTouch, originalDownRawY, originalDownRawX, scaledTouchSlop);
            }
        }
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception escapes as is. The method
        // never returns normally; its RuntimeException return type only lets callers write throw
        // rethrow(th).
        throw (T) thrown;
    }
}
