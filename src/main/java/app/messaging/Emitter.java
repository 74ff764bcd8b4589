/*
 * Adapts incoming flow values to one of nine behaviors, picked by the kind given at construction.
 * The same two untyped fields, delegate and argument, are cast to different types in each branch,
 * so a constructor call is only valid with the pair that its kind expects. Branches 0 to 5 handle
 * the value synchronously. Branches 6, 7 and the default branch are resumable state machines: they
 * keep their progress in a continuation frame, re-enter emit on resume, and hand the suspension
 * marker back to the caller until the downstream emit finishes. Every completed call returns Unit.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.collections.EmptyList;

public final class Emitter implements FlowEmitter2 {
    /**
     * Kinds 0 to 7 have explicit branches; any other value runs the default branch.
     */
    public final int kind;
    /**
     * Cast in emit to the type the current kind needs, so a mismatched pair fails with a
     * ClassCastException on the first emit.
     */
    public final Object delegate;
    public final Object argument;

    public Emitter(Object delegate, Object argument, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.argument = argument;
    }

    /**
     * Returns Unit.INSTANCE once the branch finishes, or the suspension marker when a suspending
     * branch must wait; returnValue is only used as the value the default branch forwards.
     */
    @Override
    public Object emit(Object value, Continuation continuation) {
        Object returnValue = value;
        switch (kind) {
            case 0: {
                ModelEvent event = (ModelEvent)value;
                ((ModelStore)delegate).dispatch(event, (ModelSnapshot)argument);
                break;
            }
            case 1: {
                EventType6 eventType6 = (EventType6)value;
                // Everything in this branch runs inside the try, so a failure logs and drops the
                // one event rather than ending the flow.
                try {
                    MutationSubscriptionSet mutationSubscriptionSet = (MutationSubscriptionSet)argument;
                    SyncGroup syncGroup = (SyncGroup)delegate;
                    // Events whose type id differs from this group's are ignored, so one emitter
                    // only tracks its own group.
                    if (eventType6.typeId != syncGroup.typeId) break;
                    List list;
                    synchronized (mutationSubscriptionSet) {
                        // The lock also guards latestByGroup and lastEmittedId, which every
                        // group's emitter shares; once the set is closed, events are dropped.
                        if (mutationSubscriptionSet.isClosed) break;
                        Map map = mutationSubscriptionSet.latestByGroup;
                        EventType6 previous = (EventType6)map.get(syncGroup);
                        // A group that stays settled publishes nothing new
                        if (previous != null && MutationSubscriptionSet.isSettled(previous)
                                && MutationSubscriptionSet.isSettled(eventType6)) break;
                        // The put runs only after the settled-to-settled check, so a repeat
                        // settled event leaves the stored event, and its timestamp, unchanged.
                        map.put(syncGroup, eventType6);
                        Set trackedGroups = MutationSubscriptionSet.TRACKED_GROUPS;
                        // Collected in TRACKED_GROUPS order; groups that have not reported yet are
                        // missing, so comparing sizes later shows whether every tracked group has
                        // reported.
                        ArrayList latest = new ArrayList<>();
                        for (Object group : trackedGroups) {
                            Object latestEvent = map.get(group);
                            if (latestEvent != null) {
                                latest.add(latestEvent);
                            }
                        }
                        Iterator iterator = latest.iterator();
                        Long l;
                        // Takes the newest timestamp across the collected events, e.g. timestamps
                        // 100 and 150 give 150; with no events l stays null and the list falls
                        // back to empty.
                        if (!iterator.hasNext()) {
                            l = null;
                        } else {
                            l = ((EventType6)iterator.next()).timestamp;
                            while (iterator.hasNext()) {
                                Long l2 = ((EventType6)iterator.next()).timestamp;
                                if (l.compareTo(l2) < 0) {
                                    l = l2;
                                }
                            }
                        }
                        // Derive the combined sync state from the latest event of every tracked group
                        list = null;
                        // Rules are tried in a fixed priority, and the first match wins: any
                        // DISCONNECTED, then any RESNAPSHOT_STARTING, then all groups
                        // RESNAPSHOT_COMPLETE, then any DELTA_SYNC_STARTING, then all groups
                        // settled, then any SYNC_STARTING. Every record carries the newest
                        // timestamp l5.
                        if (l != null) {
                            long l5 = l.longValue();
                            boolean found = false;
                            for (Object e : latest) {
                                if (((EventType6)e).state == SyncState8.DISCONNECTED) {
                                    found = true;
                                    break;
                                }
                            }
                            if (found) {
                                list = Collections.singletonList(new SyncEventRecord(7, 0, l5, 0));
                            }
                            if (list == null) {
                                found = false;
                                for (Object e : latest) {
                                    if (((EventType6)e).state == SyncState8.RESNAPSHOT_STARTING) {
                                        found = true;
                                        break;
                                    }
                                }
                                if (found) {
                                    list = Arrays.asList(new SyncEventRecord(3, 0, l5, 0), new SyncEventRecord(11, 0, l5, 0));
                                }
                            }
                            // Only applies once every tracked group has reported, e.g. two tracked
                            // groups both at RESNAPSHOT_COMPLETE with timestamps 100 and 150 give
                            // the records 2 and 12, both at 150.
                            if (list == null && latest.size() == trackedGroups.size()) {
                                boolean allComplete = true;
                                for (Object e : latest) {
                                    if (((EventType6)e).state != SyncState8.RESNAPSHOT_COMPLETE) {
                                        allComplete = false;
                                        break;
                                    }
                                }
                                if (allComplete) {
                                    list = Arrays.asList(new SyncEventRecord(2, 0, l5, 0), new SyncEventRecord(12, 0, l5, 0));
                                }
                            }
                            if (list == null) {
                                found = false;
                                for (Object e : latest) {
                                    if (((EventType6)e).state == SyncState8.DELTA_SYNC_STARTING) {
                                        found = true;
                                        break;
                                    }
                                }
                                if (found) {
                                    list = Collections.singletonList(new SyncEventRecord(4, 0, l5, 0));
                                }
                            }
                            if (list == null && latest.size() == trackedGroups.size()) {
                                boolean allSettled = true;
                                for (Object e : latest) {
                                    if (!MutationSubscriptionSet.isSettled((EventType6)e)) {
                                        allSettled = false;
                                        break;
                                    }
                                }
                                if (allSettled) {
                                    // The flag becomes 1 when any group's latest event came from
                                    // the INITIAL origin, and is passed twice to the record.
                                    int initial = 0;
                                    for (Object e : latest) {
                                        if (((EventType6)e).origin == SyncOrigin.INITIAL) {
                                            initial = 1;
                                            break;
                                        }
                                    }
                                    list = Collections.singletonList(new SyncEventRecord(2, initial, l5, initial));
                                }
                            }
                            if (list == null) {
                                found = false;
                                for (Object e : latest) {
                                    if (((EventType6)e).state == SyncState8.SYNC_STARTING) {
                                        found = true;
                                        break;
                                    }
                                }
                                if (found) {
                                    list = Collections.singletonList(new SyncEventRecord(1, 0, l5, 0));
                                }
                            }
                        }
                        // No matching rule gives the empty list, so the listener is not called.
                        if (list == null) {
                            list = EmptyList.INSTANCE;
                        }
                        SyncEventRecord e = (SyncEventRecord)ListHelpers.firstOrNull(list);
                        Integer n = e == null ? null : Integer.valueOf(e.id);
                        // Suppresses the whole list when its first record's id equals the id
                        // emitted last. For example, after 2 and 12 were sent, a later all-settled
                        // record 2 is dropped, while a first-ever null id compared against an
                        // unset lastEmittedId depends on that field's initial value.
                        if (Preconditions2.areEqual(n, mutationSubscriptionSet.lastEmittedId)) {
                            list = EmptyList.INSTANCE;
                        }
                        SyncEventRecord eventType65 = (SyncEventRecord)ListHelpers.firstOrNull(list);
                        if (eventType65 != null) {
                            mutationSubscriptionSet.lastEmittedId = eventType65.id;
                        }
                    }
                    // The listener runs after the lock is released, so a slow or re-entrant
                    // listener does not block other groups' emitters.
                    Function1 listener = mutationSubscriptionSet.listener;
                    for (Object eventType66 : list) {
                        listener.invoke(eventType66);
                    }
                }
                catch (Throwable throwable) {
                    // Cancellation is rethrown so coroutine cancellation still propagates; any
                    // other failure is logged and the event is dropped.
                    if (throwable instanceof CancellationException) {
                        throw throwable;
                    }
                    BridgeLogger.INSTANCE.e("MPLMDCoreSyncStateBridge", "Failed to bridge MDCore sync state to MPL", throwable);
                    break;
                }
                break;
            }
            case 2: {
                PreviewData previewData = (PreviewData)value;
                // An empty item list enables the listener, and the same flag, negated, tells the
                // gate whether there is content.
                boolean bl = previewData.items.isEmpty();
                CarouselScrollListener carouselScrollListener = (CarouselScrollListener)argument;
                carouselScrollListener.isEnabled = bl;
                FbUserSession userSession = carouselScrollListener.userSession;
                ExceptionFilter exceptionFilter = (ExceptionFilter)delegate;
                boolean hasMore = previewData.hasMore;
                Preconditions2.checkNotNullParameter(userSession, 0);
                Preconditions2.checkNotNullParameter(exceptionFilter, 1);
                // When the config flag reads true, animation is always off; otherwise the gate
                // decides from the session, the filter, hasMore and whether items exist.
                carouselScrollListener.isAnimating = !((MobileConfigUnsafeContext)MobileConfigProvider.getInstance()).getBoolean(72341435547132293L) ? FeatureGate6.isEnabled(userSession, exceptionFilter, hasMore, !bl) : false;
                break;
            }
            case 3: {
                ValuePair pair = (ValuePair)value;
                StableKeyed stableKeyed = (StableKeyed)delegate;
                // Pairs whose first value does not match the key are dropped without any call.
                if (stableKeyed.matchesKey(pair.first)) {
                    Object result = pair.first;
                    // The key is registered before the callback runs, so the callback already sees
                    // it registered.
                    KeyRegistry.register(result, stableKeyed);
                    ((SuspendFunction2)argument).invoke(result, pair.second);
                    break;
                }
                break;
            }
            case 4: {
                ValuePair pair = (ValuePair)value;
                StableKeyed stableKeyed = (StableKeyed)delegate;
                if (stableKeyed.matchesKey(pair.first)) {
                    Object result = pair.first;
                    KeyRegistry.register(result, stableKeyed);
                    Object t = ((Function3)argument).invoke(result, pair.second, continuation);
                    // Returning the marker tells the caller to wait; the callback resumes the
                    // caller through the continuation it was given.
                    if (t == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return t;
                    }
                    break;
                }
                break;
            }
            case 5: {
                // Only SYNC_COMPLETE events count; after running the callback, the scope is
                // cancelled, so the callback fires at most once per scope.
                if (((EventType6)value).state != SyncState8.SYNC_COMPLETE) break;
                ((Function0)argument).invoke();
                CoroutineLauncher2.cancel(null, (CoroutineScope)delegate);
                break;
            }
            case 6: {
                SuspendingContinuation frame;
                // Resume on the caller's frame when it belongs to this collector, else start a new one
                if (continuation instanceof SuspendingContinuation
                        && ((SuspendingContinuation)continuation).kind == 4
                        && (((SuspendingContinuation)continuation).label & Integer.MIN_VALUE) != 0) {
                    frame = (SuspendingContinuation)continuation;
                    frame.label = frame.label - Integer.MIN_VALUE;
                } else {
                    frame = new SuspendingContinuation(this, continuation, 4);
                }
                Object r = frame.result;
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Label 0 is the first entry and label 1 is the resume after the downstream emit
                // suspended; any other label means a corrupt frame.
                if (frame.label != 0) {
                    if (frame.label != 1) {
                        throw CoroutineUtils.createIllegalStateException();
                    }
                    // On resume a failure result is rethrown, and the catch records it in the
                    // shared reference before it propagates.
                    try {
                        if (r instanceof Result.Failure) {
                            ResultUnwrapper2.throwOnFailure(r);
                        }
                        break;
                    }
                    catch (Throwable throwable) {
                        ((kotlin.jvm.internal.Ref.ObjectRef)argument).element = throwable;
                        throw throwable;
                    }
                }
                if (r instanceof Result.Failure) {
                    ResultUnwrapper2.throwOnFailure(r);
                }
                Object emitted;
                // The label is set to 1 before the call, so a resume after suspension takes the
                // label 1 path above.
                try {
                    FlowEmitter2 upstream = (FlowEmitter2)delegate;
                    frame.tempValue = null;
                    frame.label = 1;
                    emitted = upstream.emit(value, frame);
                }
                catch (Throwable throwable) {
                    ((kotlin.jvm.internal.Ref.ObjectRef)argument).element = throwable;
                    throw throwable;
                }
                if (emitted == suspended) {
                    return suspended;
                }
                break;
            }
            case 7: {
                OrchestratorContinuation frame;
                if (continuation instanceof OrchestratorContinuation
                        && ((OrchestratorContinuation)continuation).kind == 1
                        && (((OrchestratorContinuation)continuation).suspendFlags & Integer.MIN_VALUE) != 0) {
                    frame = (OrchestratorContinuation)continuation;
                    frame.suspendFlags = frame.suspendFlags - Integer.MIN_VALUE;
                } else {
                    frame = new OrchestratorContinuation(this, continuation, 1);
                }
                Object r = frame.result;
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Same two-state machine as the branch above, but without storing failures in a
                // shared reference.
                if (frame.suspendFlags != 0) {
                    if (frame.suspendFlags != 1) {
                        throw CoroutineUtils.createIllegalStateException();
                    }
                    ResultUnwrapper2.throwOnFailure(r);
                    break;
                }
                ResultUnwrapper2.throwOnFailure(r);
                FlowEmitter2 upstream = (FlowEmitter2)argument;
                // Non-matching values finish at once with Unit and are never forwarded.
                if (((StableKeyed)delegate).matchesKey(value)) {
                    frame.stateA = null;
                    frame.stateB = null;
                    frame.savedIndex = 0;
                    frame.suspendFlags = 1;
                    if (upstream.emit(value, frame) == suspended) {
                        return suspended;
                    }
                }
                break;
            }
            default: {
                SyncStateContinuation frame;
                // A set high bit marks a frame built by this branch and being resumed; it is
                // cleared before use, and any other continuation gets a fresh frame.
                if (continuation instanceof SyncStateContinuation
                        && (((SyncStateContinuation)continuation).label & Integer.MIN_VALUE) != 0) {
                    frame = (SyncStateContinuation)continuation;
                    frame.label = frame.label - Integer.MIN_VALUE;
                } else {
                    frame = new SyncStateContinuation(this, continuation);
                }
                Object r = frame.result;
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                FlowEmitter2 flowEmitter2;
                int n;
                // Label 1 resumes after the action suspended and label 2 after the downstream emit
                // suspended; label 2 has nothing left to do except check for failure.
                if (frame.label != 0) {
                    if (frame.label != 1) {
                        if (frame.label != 2) {
                            throw CoroutineUtils.createIllegalStateException();
                        }
                        if (r instanceof Result.Failure) {
                            ResultUnwrapper2.throwOnFailure(r);
                        }
                        break;
                    }
                    // Restores the emitter and the original value that were saved before the
                    // action suspended, since the locals were lost.
                    n = frame.savedIndex;
                    flowEmitter2 = (FlowEmitter2)frame.savedEmitter;
                    returnValue = frame.savedValue;
                    if (r instanceof Result.Failure) {
                        ResultUnwrapper2.throwOnFailure(r);
                    }
                } else {
                    if (r instanceof Result.Failure) {
                        ResultUnwrapper2.throwOnFailure(r);
                    }
                    flowEmitter2 = (FlowEmitter2)argument;
                    SuspendFunction2 action = (SuspendFunction2)delegate;
                    frame.savedRef0 = null;
                    frame.savedRef1 = null;
                    // The value is saved because the action may suspend, and it must be forwarded
                    // unchanged afterwards; the action's own result is ignored.
                    frame.savedValue = value;
                    frame.savedEmitter = flowEmitter2;
                    n = 0;
                    frame.savedIndex = 0;
                    frame.label = 1;
                    if (action.invoke(value, frame) == suspended) {
                        return suspended;
                    }
                }
                // Saved references are cleared before the second call, because a resume at label 2
                // does not read them.
                frame.savedRef0 = null;
                frame.savedRef1 = null;
                frame.savedValue = null;
                frame.savedEmitter = null;
                frame.savedIndex = n;
                frame.label = 2;
                // Forwards the original input, not anything the action produced, e.g. an input of
                // 5 is emitted as 5 whatever the action returns.
                if (flowEmitter2.emit(returnValue, frame) == suspended) {
                    return suspended;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
