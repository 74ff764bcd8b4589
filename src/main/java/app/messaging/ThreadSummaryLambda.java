/*
 * A coroutine lambda class whose kind selects one of seven bodies. Some bodies rewrite a state
 * value and return it. Others log and emit an error into a collector, end a user flow, or call a
 * suspending cleanup or audience update. invoke builds a fresh instance on the continuation passed
 * as the third argument and places the captured object and the first two arguments into held,
 * first and second; the layout differs between kinds 0 to 2 and the rest. Kinds 0, 2, 4 and 5
 * finish in one pass and throw if resumed. Kinds 1, 3 and 6 clear fields, set label 1 and may
 * suspend; on resume they return Unit, or the resumed value in the case of kind 3.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.messaging.homebase.onboarding.HomebaseCreatedThreadCleanup;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.photobucket.share.ShareMomentViewModel;
import com.facebook.presence.note.settings.model.NotesAudienceControlType;
import com.facebook.presence.note.ui.creation.NotesCreationFragment;
import com.facebook.quicklog.reliability.UserFlowLogger;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ThreadSummaryLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public int label;
    /**
     * For kinds 0 to 2 this is the first invoke argument; for kinds 3 and up it is the second
     * invoke argument.
     */
    public Object first;
    public final int kind;
    /**
     * The captured object for kinds 0 to 2. For kinds 3 and up it receives the first invoke
     * argument.
     */
    public Object held;
    /**
     * The second invoke argument for kinds 0 to 2, and the captured object for kinds 3 and up.
     */
    public Object second;

    @NeverInline
    public ThreadSummaryLambda(Object obj, Continuation continuation, int i) {
        this.kind = i;
        this.held = obj;
        super(3, continuation);
    }

    /**
     * The trailing int is not stored. This overload only routes the captured object into second
     * instead of held.
     */
    public ThreadSummaryLambda(Object obj, Continuation continuation, int i, int i2) {
        this.kind = i;
        this.second = obj;
        super(3, continuation);
    }

    /**
     * Returns a new SummaryPayload whose value is factory2 applied to the old value and whose
     * extra is carried over. mapValue itself writes nothing to the input payload.
     */
    public static SummaryPayload mapValue(SummaryPayload summaryPayload, CallbackFactory2 factory2) {
        Object invoke = factory2.invoke(summaryPayload.value);
        Object obj = summaryPayload.extra;
        SummaryPayload mapped = new SummaryPayload();
        mapped.value = invoke;
        mapped.extra = obj;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return mapped;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Continuation continuation = (Continuation) obj3;
        ThreadSummaryLambda lambda;
        int newKind;
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                // Kinds 0-2 keep their captured object in held and take both arguments in first and second.
                lambda = new ThreadSummaryLambda(this.held, continuation, this.kind);
                lambda.first = obj;
                lambda.second = obj2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 3:
                newKind = 3;
                break;
            case 4:
                newKind = 4;
                break;
            case 5:
                newKind = 5;
                break;
            default:
                newKind = 6;
                break;
        }
        // The remaining kinds keep their captured object in second and take the arguments in held and first.
        lambda = new ThreadSummaryLambda(this.second, continuation, newKind, 42);
        lambda.held = obj;
        lambda.first = obj2;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended;
        Object emitted;
        switch (this.kind) {
            case 0: {
                PayloadMarker payloadMarker = (PayloadMarker) this.first;
                Object current = (PayloadMarker) this.second;
                if (this.label != 0) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUnwrapper2.unwrap(obj);
                Object payload;
                // Only a PayloadProvider contributes a payload. Any other marker, or null, leaves
                // the payload null, so the held object is used instead.
                if (payloadMarker instanceof PayloadProvider) {
                    payload = ((PayloadProvider) payloadMarker).getPayload();
                } else {
                    payload = null;
                }
                // A success or error result is rebuilt with the provider's payload, or with the
                // held object when there is no payload. The old value inside current is dropped,
                // and only an error's message is kept. Any other state is returned unchanged.
                if (current instanceof ResultValue) {
                    Object value = payload == null ? this.held : payload;
                    return new ResultValue(value);
                }
                if (current instanceof ErrorResult) {
                    String message = ((ErrorResult) current).message;
                    Object value = payload == null ? this.held : payload;
                    return new ErrorResult(message, value);
                }
                return current;
            }
            case 1: {
                FlowEmitter2 collector = (FlowEmitter2) this.first;
                Throwable th = (Throwable) this.second;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.unwrap(obj);
                    // The held object appears in the log message as the thread key. The emitted
                    // ErrorResult carries only the throwable's message and no value.
                    Logger4.error("ExperimentalATMThreadSummaryRepository", StringFormatter3.concat("Flow error for threadKey=", this.held), th);
                    String message = th.getMessage();
                    ErrorResult result = new ErrorResult(message, null);
                    this.first = null;
                    this.second = null;
                    this.label = 1;
                    emitted = collector.emit(result, this);
                    break;
                }
                ResultUnwrapper2.unwrap(obj);
                return Unit.INSTANCE;
            }
            case 2: {
                FlowIdResult flowIdResult = (FlowIdResult) this.first;
                Object endState = this.second;
                if (this.label != 0) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUnwrapper2.unwrap(obj);
                // Nothing is ended for a flow the logger no longer reports as ongoing. In that
                // case even an unrecognised end state does not throw.
                if (((UserFlowLogger) this.held).isOngoingFlow(flowIdResult.flowId)) {
                    if (Preconditions.areEqual(endState, EndMarker.INSTANCE)) {
                        ((UserFlowLogger) this.held).flowEndFail(flowIdResult.flowId, "no_end_marker", null);
                    } else if (endState instanceof SystemCancelled) {
                        ((UserFlowLogger) this.held).flowEndCancel(flowIdResult.flowId, "system_cancelled");
                    } else {
                        // Any end state other than the three handled here is rejected, but only
                        // while the flow is ongoing.
                        if (!(endState instanceof UnexpectedFailure)) {
                            throw CoroutineUtils.unexpectedState();
                        }
                        ((UserFlowLogger) this.held).flowEndFail(flowIdResult.flowId, "unexpected_failure", null);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LongPairFlagHolder longPairFlagHolder = (LongPairFlagHolder) this.held;
                Throwable th2 = (Throwable) this.first;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // On resume, the value produced by cleanup is returned as is, so the caller sees
                // the same result whether or not cleanup suspended.
                if (this.label != 0) {
                    ResultUnwrapper2.unwrap(obj);
                    return obj;
                }
                ResultUnwrapper2.unwrap(obj);
                // The cleanup object is read from the config provider at call time. The holder's
                // second long becomes the thread key, and its first long is passed as the last
                // argument.
                HomebaseCreatedThreadCleanup value = (HomebaseCreatedThreadCleanup) ((ConfigProvider2) this.second).cleanupState.getValue();
                long j = longPairFlagHolder.first;
                ThreadKey threadKey = ThreadKey.fromAdvancedCryptoOneToOneId(longPairFlagHolder.second);
                // The inputs are already in locals, so clearing held and first drops this frame's
                // references before the call that may suspend. The second field is left set.
                this.held = null;
                this.first = null;
                this.label = 1;
                Object cleanupResult = value.cleanup(threadKey, th2, this, j);
                // Both branches return the call's value. A COROUTINE_SUSPENDED result is passed
                // up, and resumption continues in the label 1 branch above.
                if (cleanupResult != suspended) {
                    return cleanupResult;
                }
                return suspended;
            }
            case 4: {
                Object state = (ArchiveGridMapper) this.held;
                Set set = (Set) this.first;
                if (this.label != 0) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUnwrapper2.unwrap(obj);
                // With no ids to match, the state is returned as is. A non-empty set with no
                // matching item ends in null instead.
                if (set.isEmpty()) {
                    return state;
                }
                Preconditions.checkNotNull(state);
                boolean plain = state instanceof ArchiveGridMapperPlain;
                SummaryPayload summaryPayload;
                Object summaryValue;
                // Each state variant keeps its SummaryPayload in a different field. The error and
                // refresh variants may have none, which leaves summaryValue null and makes the
                // method return null.
                if (plain) {
                    summaryPayload = (SummaryPayload) ((ArchiveGridMapperPlain) state).value;
                    summaryValue = summaryPayload.value;
                } else {
                    boolean failed = state instanceof ErrorResult3;
                    summaryValue = null;
                    Object payloadObject;
                    if (failed) {
                        payloadObject = ((ErrorResult3) state).value;
                    } else {
                        if (!(state instanceof ArchiveGridMapperWithRefresh)) {
                            throw CoroutineUtils.unexpectedState();
                        }
                        payloadObject = ((ArchiveGridMapperWithRefresh) state).payload;
                    }
                    summaryPayload = (SummaryPayload) payloadObject;
                    if (summaryPayload != null) {
                        summaryValue = summaryPayload.value;
                    }
                }
                ArchiveSummary archiveSummary = (ArchiveSummary) summaryValue;
                if (archiveSummary != null) {
                    List list = archiveSummary.sections;
                    // A List always passes the instanceof test, so this only skips a null or empty
                    // section list. Empty item lists are skipped the same way below.
                    if (list != null && (!(list instanceof Collection) || !list.isEmpty())) {
                        for (ArchiveSection section : (List<ArchiveSection>) list) {
                            List items = section.items;
                            if (items instanceof Collection && items.isEmpty()) {
                                continue;
                            }
                            for (ArchiveItem item : (List<ArchiveItem>) items) {
                                // The first item whose id is in the set decides the result: the
                                // state is rebuilt once as the same variant with its payload
                                // mapped, and the scan stops. For example, with set {x} and
                                // sections [[y], [x, z]], the first section yields nothing, and x
                                // in the second section triggers the rewrite.
                                if (set.contains(item.id)) {
                                    CallbackFactory2 factory2 = CallbackFactory2.create(set, 101);
                                    if (plain) {
                                        SummaryPayload plainPayload = (SummaryPayload) ((ArchiveGridMapperPlain) state).value;
                                        Preconditions.checkNotNull(plainPayload);
                                        SummaryPayload mapped = mapValue(plainPayload, factory2);
                                        return new ArchiveGridMapperPlain(mapped);
                                    }
                                    boolean failed = state instanceof ErrorResult3;
                                    SummaryPayload none = null;
                                    if (failed) {
                                        ErrorResult3 errorResult3 = (ErrorResult3) state;
                                        Throwable th3 = errorResult3.error;
                                        SummaryPayload errorPayload = (SummaryPayload) errorResult3.value;
                                        // The throwable is kept. A null payload stays null instead
                                        // of being mapped.
                                        SummaryPayload mapped = errorPayload != null ? mapValue(errorPayload, factory2) : none;
                                        return new ErrorResult3(mapped, th3);
                                    }
                                    if (!(state instanceof ArchiveGridMapperWithRefresh)) {
                                        throw CoroutineUtils.unexpectedState();
                                    }
                                    SummaryPayload refreshPayload = (SummaryPayload) ((ArchiveGridMapperWithRefresh) state).payload;
                                    SummaryPayload mapped = refreshPayload != null ? mapValue(refreshPayload, factory2) : none;
                                    return new ArchiveGridMapperWithRefresh(mapped);
                                }
                            }
                        }
                    }
                }
                return null;
            }
            case 5: {
                ShareMomentState shareMomentState = (ShareMomentState) this.held;
                Object current = shareMomentState;
                MomentContext momentContext = (MomentContext) this.first;
                if (this.label != 0) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUnwrapper2.unwrap(obj);
                // Only a state with an empty title is rebuilt. Any other state is returned
                // unchanged.
                if (StringUtils.isEmptyString(shareMomentState.title)) {
                    boolean enabled = shareMomentState.enabled;
                    // An enabled state with no items also stays as it is. A disabled state is
                    // rebuilt even when its item list is empty.
                    if (enabled && shareMomentState.items.isEmpty()) {
                        return current;
                    }
                    List moments = ShareMomentViewModel.buildMoments(momentContext, shareMomentState.items);
                    Set selection = shareMomentState.selection;
                    String title = shareMomentState.title;
                    MomentConfig config = shareMomentState.config;
                    MomentDetails details = shareMomentState.details;
                    ArgumentChecks.requireAll(moments, selection, title);
                    Preconditions.requireNotNull(details);
                    // The rebuilt state keeps config, details, title, selection and the enabled
                    // flag. Only its moments are replaced, freshly built from the context and the
                    // old items.
                    return new ShareMomentState(config, details, title, moments, selection, enabled);
                }
                return current;
            }
            default: {
                NotesAudienceControlType notesAudienceControlType = (NotesAudienceControlType) this.held;
                List list3 = (List) this.first;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.unwrap(obj);
                    NotesCreationFragment fragment = (NotesCreationFragment) this.second;
                    // held and first are cleared before the call that may suspend. The fragment in
                    // second stays referenced.
                    this.held = null;
                    this.first = null;
                    this.label = 1;
                    emitted = NotesCreationFragment.applyAudience(notesAudienceControlType, fragment, list3, this);
                    break;
                }
                ResultUnwrapper2.unwrap(obj);
                return Unit.INSTANCE;
            }
        }
        // Only kinds 1 and 6 reach this point; every other kind returns from inside its own
        // branch.
        if (emitted == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
