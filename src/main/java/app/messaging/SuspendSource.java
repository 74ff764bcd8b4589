/*
 * Flow collector with two roles chosen by kind. Kind 0 runs a structured data change handler and
 * records its result. Any other kind turns a batch of mutation entries into a ListSetsA snapshot
 * for a downstream collector. Both paths are suspend functions written as explicit state machines:
 * a continuation frame stores the label and the live locals, a call that may suspend returns
 * COROUTINE_SUSPENDED, and the next invocation with that frame resumes at the saved label. The
 * four Object fields are read as different types in each role, so the constructor arguments must
 * match the kind. In the batch role, knownKeys and changed hold state shared across emissions: the
 * set of key and state pairs already seen, and a flag that mutes key reporting for one batch.
 */
package app.messaging;

import kotlin.collections.EmptySet;

import kotlin.coroutines.Continuation;
import com.facebook.browser.lite.extensions.innerframe.OnStructuredDataChangeHandler;
import com.facebook.presence.status.data.model.StatusDeletionModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref;

import redex.$StoreFenceHelper;

public final class SuspendSource implements FlowEmitter2 {
    /**
     * Selects the role in emit: 0 runs armObserver, and any other value runs processDeletions.
     */
    public final int kind;
    /**
     * In the batch role, a Set of (key, state) pairs that persists across batches. For kind 0, a
     * Ref.ObjectRef whose element is passed in as a String and then replaced with the handler's
     * result.
     */
    public final Object knownKeys;
    /**
     * A StatusDeletionSerializer in the batch role, or an OnStructuredDataChangeHandler for kind
     * 0.
     */
    public final Object api;
    /**
     * A Ref.BooleanRef in the batch role, cleared after every batch, or the Set passed to the
     * handler for kind 0.
     */
    public final Object changed;
    /**
     * The FlowEmitter2 that receives snapshots, or the DataChangeContext for kind 0.
     */
    public final Object downstream;
    /**
     * Owner that deserialized models must match; for kind 0 it is passed to the handler and to
     * both trace events.
     */
    public final String ownerId;

    /**
     * Argument order differs from field order: obj goes to downstream, obj2 to api, obj3 to
     * changed and obj4 to knownKeys.
     */
    public SuspendSource(Object obj, Object obj2, Object obj3, Object obj4, String str, int i) {
        this.kind = i;
        this.knownKeys = obj4;
        this.api = obj2;
        this.changed = obj3;
        this.downstream = obj;
        this.ownerId = str;
    }

    @Override
    public Object emit(Object object, Continuation continuation) {
        // Any nonzero kind takes the batch path, so the emitted object must then be a List.
        if (this.kind != 0) {
            return this.processDeletions((List) object, continuation);
        }
        return this.armObserver(continuation);
    }

    // Deserializes the deletions of this owner and emits a snapshot of them downstream.
    public final Object processDeletions(List list, Continuation continuation) {
        int savedInt = 0;
        // A frame is reused only if it is this method's own continuation type with kind 0. A set
        // sign bit in bits marks a resume, and clearing it leaves the label to jump to.
        boolean reusable = continuation instanceof PermissionsSettingsContinuation
                && ((PermissionsSettingsContinuation) continuation).kind == 0;
        PermissionsSettingsContinuation frame;
        resume: {
            if (reusable) {
                frame = (PermissionsSettingsContinuation) continuation;
                int bits = frame.label;
                if ((bits & Integer.MIN_VALUE) != 0) {
                    frame.label = bits - Integer.MIN_VALUE;
                    break resume;
                }
            }
            // On a fresh entry or a foreign continuation, a new frame wraps the caller's
            // continuation so it can be resumed later.
            frame = new PermissionsSettingsContinuation(this, continuation, 0);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first entry, 1 is a resume after deserialize suspended, and 2 is a resume
        // after the downstream emit suspended.
        int label = frame.label;
        CancellationException cancellation;
        cancelled: {
            int reportKeys;
            EngineKey current = null;
            Iterator iterator;
            Object expectedOwner;
            StatusDeletionSerializer serializer;
            ArrayList payloads;
            Set newKeys;
            Exception failure = null;
            int step;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw CoroutineUtils.unexpectedState();
                    }
                    // The downstream emit has already finished, so only its failure, if any, is
                    // rethrown.
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                // Restores the locals saved before deserialize suspended, so the loop continues
                // with the same iterator, entry and partial results.
                savedInt = frame.savedInt1;
                reportKeys = frame.state;
                current = (EngineKey) frame.savedArg9;
                iterator = (Iterator) frame.savedArg8;
                expectedOwner = frame.savedArg7;
                serializer = (StatusDeletionSerializer) frame.savedArg6;
                payloads = (ArrayList) frame.savedArg5;
                newKeys = (Set) frame.savedArg4;
                // The inner catch must come first because CancellationException is itself an
                // Exception. Without it, cancellation would be logged as a deserialize failure and
                // the loop would carry on.
                try {
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                        step = 1;
                    } catch (CancellationException e) {
                        cancellation = e;
                        break cancelled;
                    }
                } catch (Exception e) {
                    failure = e;
                    // Step 2 skips adding this entry and logs the failure before moving on.
                    step = 2;
                }
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                // Collects keys that reached a terminal state for the first time. Ordinals 0, 1
                // and 3 are skipped, 2 counts as COMPLETED, and 4 and 5 count as FAILED. An entry
                // is kept only if its (key, state) pair is new to the shared seen set, so one key
                // can be reported once as FAILED and later again as COMPLETED.
                LinkedHashSet collected = CoroutineUtils.newLinkedHashSet();
                newKeys = collected;
                Set seen = (Set) this.knownKeys;
                for (EngineKey entry : (List<EngineKey>) list) {
                    String entryKey;
                    keep: {
                        skip: {
                            MutationState state;
                            switch (entry.state.ordinal()) {
                                case 0:
                                case 1:
                                case 3:
                                    break skip;
                                case 2:
                                    state = MutationState.COMPLETED;
                                    break;
                                case 4:
                                case 5:
                                    state = MutationState.FAILED;
                                    break;
                                default:
                                    throw CoroutineUtils.noWhenBranchMatched();
                            }
                            entryKey = entry.key;
                            // Example: entries A (ordinal 2), B (ordinal 4) and C (ordinal 0) with
                            // an empty seen set give newKeys {A, B}. The same list in the next
                            // batch gives an empty set, because both pairs are already in seen.
                            if (seen.add(Pair2.of(entryKey, state))) {
                                break keep;
                            }
                        }
                        entryKey = null;
                    }
                    if (entryKey != null) {
                        collected.add(entryKey);
                    }
                }
                // reportKeys is 1 only when the flag is clear and newKeys is non-empty. A set flag
                // suppresses key reporting for this one batch and is then cleared.
                Ref.BooleanRef changedRef = (Ref.BooleanRef) this.changed;
                if (!changedRef.element) {
                    boolean empty = newKeys.isEmpty();
                    reportKeys = 1;
                    if (empty) {
                        reportKeys = 0;
                    }
                } else {
                    reportKeys = 0;
                }
                changedRef.element = false;
                // payloads gets one EventPayload per entry whose model matches ownerId; the later
                // steps cast every element to EventPayload.
                payloads = RuntimeHelpers.newArrayList(list);
                serializer = (StatusDeletionSerializer) this.api;
                expectedOwner = this.ownerId;
                // Step 0 fetches the next entry and calls deserialize, step 1 handles its result
                // and step 2 logs a failure; each one returns to step 0.
                iterator = list.iterator();
                step = 0;
            }
            loop:
            while (true) {
                switch (step) {
                    case 0: {
                        if (iterator.hasNext()) {
                            current = (EngineKey) iterator.next();
                            // Uses the same catch order as the resume path: cancellation ends the
                            // method, and any other failure goes to logging.
                            try {
                                try {
                                    // Every live local is saved and bits is set to 1 before the
                                    // call, because a suspended deserialize resumes this method at
                                    // label 1 with these values.
                                    String payload = current.payload;
                                    frame.savedArg3 = null;
                                    frame.savedArg4 = newKeys;
                                    frame.savedArg5 = payloads;
                                    frame.savedArg6 = serializer;
                                    frame.savedArg7 = expectedOwner;
                                    frame.savedArg8 = iterator;
                                    frame.savedArg9 = current;
                                    frame.state = reportKeys;
                                    frame.savedInt1 = savedInt;
                                    frame.label = 1;
                                    result = serializer.deserialize(payload);
                                    // Returning the marker gives up the thread; the deserialized
                                    // model arrives later through frame.result.
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    step = 1;
                                    continue;
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break loop;
                                }
                            } catch (Exception e) {
                                failure = e;
                                // This break leaves only the switch and falls through to the error
                                // log, so one bad payload never ends the batch.
                                break;
                            }
                        }
                        Set reportedKeys;
                        // With reporting on, reportedKeys is the subset of newKeys that also
                        // passed deserialization and the owner check, in payload order.
                        if (reportKeys != 0) {
                            LinkedHashSet matched = CoroutineUtils.newLinkedHashSet();
                            reportedKeys = matched;
                            Iterator payloadIterator = payloads.iterator();
                            while (payloadIterator.hasNext()) {
                                String payloadKey = ((EventPayload) payloadIterator.next()).key;
                                if (!newKeys.contains(payloadKey)) {
                                    payloadKey = null;
                                }
                                if (payloadKey != null) {
                                    matched.add(payloadKey);
                                }
                            }
                        } else {
                            // In a muted batch the snapshot still carries every payload, but no
                            // keys.
                            reportedKeys = EmptySet.INSTANCE;
                        }
                        FlowEmitter2 target = (FlowEmitter2) this.downstream;
                        // completedKeys narrows reportedKeys to payloads whose own state is
                        // COMPLETED, so FAILED keys appear only in secondKeys.
                        LinkedHashSet completedKeys = CoroutineUtils.newLinkedHashSet();
                        for (EventPayload payload : (ArrayList<EventPayload>) payloads) {
                            String payloadKey = payload.key;
                            if (!reportedKeys.contains(payloadKey) || payload.state != MutationState.COMPLETED) {
                                payloadKey = null;
                            }
                            if (payloadKey != null) {
                                completedKeys.add(payloadKey);
                            }
                        }
                        ListSetsA snapshot = new ListSetsA();
                        snapshot.items = payloads;
                        snapshot.secondKeys = reportedKeys;
                        snapshot.firstKeys = completedKeys;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Locals are cleared before the final call so the frame no longer holds
                        // the batch; label 2 is all a resume needs.
                        frame.savedArg3 = null;
                        frame.savedArg4 = null;
                        frame.savedArg5 = null;
                        frame.savedArg6 = null;
                        frame.savedArg7 = null;
                        frame.savedArg8 = null;
                        frame.savedArg9 = null;
                        frame.state = reportKeys;
                        frame.label = 2;
                        // If the emit suspends, the later resume at label 2 only rethrows its
                        // failure and returns Unit.
                        if (target.emit(snapshot, frame) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    case 1:
                        try {
                            try {
                                StatusDeletionModel model = (StatusDeletionModel) result;
                                // Models for a different owner are dropped without a log, unlike
                                // deserialize failures, which are logged.
                                if (Preconditions2.areEqual(model.ownerId, expectedOwner)) {
                                    String key = current.key;
                                    MutationState state = current.state;
                                    int attemptCount = current.attemptCount;
                                    Map metadata = current.metadata;
                                    // The payload keeps the entry's own state, not the COMPLETED
                                    // or FAILED value used for the seen set.
                                    payloads.add(new EventPayload(state, model, key, metadata, attemptCount));
                                    step = 0;
                                    continue;
                                }
                                step = 0;
                                continue;
                            } catch (CancellationException e) {
                                cancellation = e;
                                break loop;
                            }
                        } catch (Exception e) {
                            failure = e;
                            step = 2;
                            continue;
                        }
                    default:
                        break;
                }
                // current is the entry whose payload failed; after logging, step 0 moves on to the
                // next entry.
                Logger4.logError("StatusDeletionSnapshotObserver",
                        Strings2.concatStrings("Failed to deserialize status deletion mutation ", current.key), failure);
                step = 0;
            }
        }
        // Reached only when cancellation escaped the loop or a resume; it propagates to the caller
        // instead of being logged.
        throw cancellation;
    }

    // Runs the structured data change handler and traces the outcome.
    public final Object armObserver(Continuation continuation) {
        // Follows the same frame reuse rule as processDeletions, with the resume flag held in the
        // sign bit of label.
        boolean reusable = continuation instanceof FeatureSuspendContinuation
                && ((FeatureSuspendContinuation) continuation).caseId == 0;
        FeatureSuspendContinuation frame;
        resume: {
            if (reusable) {
                frame = (FeatureSuspendContinuation) continuation;
                int label = frame.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new FeatureSuspendContinuation(this, continuation, 0);
        }
        Object result = frame.resultValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        done: {
            Throwable failure;
            failed: {
                Ref.ObjectRef ref;
                // Label 1 means the handler call suspended earlier; the ref was saved in
                // spillValue2 so the result can still be stored in it.
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.unexpectedState();
                    }
                    ref = (Ref.ObjectRef) frame.spillValue2;
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                    } catch (CancellationException e) {
                        // Cancellation is rethrown so it is never reported as an arming error.
                        throw e;
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    try {
                        ref = (Ref.ObjectRef) this.knownKeys;
                        OnStructuredDataChangeHandler handler = (OnStructuredDataChangeHandler) this.api;
                        Set set = (Set) this.changed;
                        DataChangeContext context = (DataChangeContext) this.downstream;
                        // The cast requires ref.element to be a String or null. Because the result
                        // is stored back into it, each later emission passes the previous result.
                        String element = (String) ref.element;
                        String owner = this.ownerId;
                        frame.spillValue1 = null;
                        frame.spillValue2 = ref;
                        // The label is set before the call so that a suspended handler resumes at
                        // label 1.
                        frame.label = 1;
                        result = OnStructuredDataChangeHandler.processStructuredDataChange(context, handler, element, owner, set, frame);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                try {
                    ref.element = result;
                    // ref is the same object as knownKeys, so this tests whether the handler's
                    // result was non-null; a success trace is logged only in that case.
                    if (((Ref.ObjectRef) this.knownKeys).element != null) {
                        OnStructuredDataChangeHandler handler = (OnStructuredDataChangeHandler) this.api;
                        Set attributes = OnStructuredDataChangeHandler.pageLocaleAttributes;
                        CheckoutTracer tracer = handler.eventLogger;
                        CheckoutTracer.logEvent(null, TraceEvent.CATALOG_STRUCTURED_DATA, tracer, null, "WebContent", this.ownerId,
                                "onStructuredDataChange", null, null, handler.pageSource.getTraceContext(), true);
                    }
                    break done;
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable e) {
                    failure = e;
                }
            }
            Set attributes = OnStructuredDataChangeHandler.pageLocaleAttributes;
            // Failures from the handler, the result store or the success trace all end here. They
            // are logged and then traced as a failed event with the exception message, and the
            // method still returns Unit.
            Logger4.logError("OnStructuredDataChangeHandler", "Error arming observer", failure);
            OnStructuredDataChangeHandler handler = (OnStructuredDataChangeHandler) this.api;
            CheckoutTracer tracer = handler.eventLogger;
            TraceEvent event = TraceEvent.CATALOG_STRUCTURED_DATA;
            String owner = this.ownerId;
            CheckoutTracer.logEvent(TraceOrigin.NATIVE, event, tracer, null, "WebContent", owner, "onStructuredDataChange",
                    failure.getMessage(), null, handler.pageSource.getTraceContext(), false);
        }
        return Unit.INSTANCE;
    }
}
