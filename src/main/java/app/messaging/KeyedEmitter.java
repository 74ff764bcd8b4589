/*
 * Implements one FlowCollector whose emit behaviour is chosen by kind, with target and source
 * holding objects whose types depend on that kind. Kind 0 drives gesture animation from view
 * events, kind 1 routes events through a GestureSession, kinds 2 and 3 forward a derived value to
 * a collector, and any other kind hands an integer to resumeEmit. The suspending paths keep their
 * step in an EmitContinuation or ContinuationStateKeyed, which is reused when the same path
 * resumes.
 */
package app.messaging;

import com.facebook.messaging.dataclasses.threadmetadata.ThreadMetadata;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.hatchkit.MessengerHatchKitSession$Companion;
import com.facebook.messaging.msys.thread.maisa.threading.emptythread.EmptyMaisaThreadDataCache;
import com.facebook.msys.mca.MailboxNullable;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.collections.EmptyList;

public final class KeyedEmitter implements FlowCollector {
    /**
     * Kinds 0 to 3 each have their own case in emit; every other value goes to resumeEmit.
     */
    public final int kind;
    /**
     * These are cast per kind: kind 0 needs a GestureController in target and a CoroutineScope in
     * source, kind 1 a GestureSession and a scope, kind 2 a FlowCollector and an FbUserSession,
     * kind 3 a FlowCollector in source only, and other kinds a FlowCollector plus a BooleanRef.
     */
    public final Object target, source;

    public KeyedEmitter(Object target, Object source, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    /**
     * Emits EmitState.START to the target collector the first time a positive i arrives, using the
     * BooleanRef in source as a one-time latch. Zero, negative or later values return Unit without
     * emitting; for example values 0, 3 and 5 produce a single START, on 3.
     */
    public final Object resumeEmit(int i, Continuation continuation) {
        ContinuationStateKeyed state;
        int label;
        // Reuse the caller's continuation when it is this state machine being resumed.
        if (continuation instanceof ContinuationStateKeyed && (state = (ContinuationStateKeyed) continuation).kind == 2 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new ContinuationStateKeyed(this, continuation, 2);
        }
        Object result = state.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        // Label 1 is the resume after the START emit suspended; any label other than 0 or 1 is an
        // illegal resume.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineErrors.illegalResume();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            if (i > 0) {
                BooleanRef started = (BooleanRef) source;
                if (!started.element) {
                    // The latch is set before emitting, so a later or re-entered call does not
                    // emit START a second time.
                    started.element = true;
                    FlowCollector collector = (FlowCollector) target;
                    EmitState emitState = EmitState.START;
                    // The index and label 1 are stored before the call so that a suspension
                    // resumes in the label-1 branch.
                    state.index = i;
                    state.label = 1;
                    if (collector.emit(emitState, state) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Labelled blocks steer control: breaking done returns Unit, breaking handle passes event
        // and scope to handler.handle, and the plain break after cases 2 and 3 falls to the
        // suspension check.
        done: {
            ViewEvent event;
            CoroutineScope scope;
            EventHandler handler;
            handle: {
                Object result;
                CoroutineSingletons coroutineSingletons;
                Object emitted;
                switch (kind) {
                    case 0:
                        {
                            event = (ViewEvent) value;
                            // A gesture start creates the animator factory from animationConfig on
                            // first use and caches it. It then builds a fresh animator, starts it
                            // with the controller's anchor, scale, mode, start time, frame
                            // timestamp and enabled flag, and stores it in animatorState.
                            if (event instanceof GestureStartEvent) {
                                GestureHost host = (GestureHost) target;
                                GestureStartEvent startEvent = (GestureStartEvent) event;
                                GestureController controller = (GestureController) host;
                                AnimatorFactory factory = controller.animatorFactory;
                                if (factory == null) {
                                    factory = AnimatorFactories.forConfig(controller.animationConfig);
                                    controller.animatorFactory = factory;
                                    Preconditions2.checkNotNull(factory);
                                }
                                GestureAnimator animator = factory.create(controller);
                                boolean enabled = controller.isEnabled;
                                long startTimeMs = controller.startTimeMs;
                                int mode = controller.mode;
                                long timestamp = ((FrameTime) controller.frameTime.getValue()).timestamp;
                                float scale = ((GestureGeometry) controller.geometry.getValue()).scale;
                                animator.start(startEvent, controller.anchor, scale, mode, startTimeMs, timestamp, enabled);
                                controller.animatorState.update(animator);
                                break done;
                            }
                            GestureHost host;
                            // End and cancel events both cancel the stored animator if there is
                            // one; any other event goes to the host's handler together with the
                            // scope.
                            if (event instanceof GestureEndEvent) {
                                host = (GestureHost) target;
                            } else {
                                boolean isCancel = event instanceof GestureCancelEvent;
                                host = (GestureHost) target;
                                if (!isCancel) {
                                    scope = (CoroutineScope) source;
                                    handler = host.handler;
                                    break handle;
                                }
                            }
                            GestureAnimator current = (GestureAnimator) ((GestureController) host).animatorState.getValue();
                            if (current != null) {
                                current.cancel();
                            }
                            break done;
                        }
                    case 1:
                        {
                            event = (ViewEvent) value;
                            // Draft-state events are applied directly when drafts are enabled and
                            // queued otherwise; in neither case do they reach the handler.
                            boolean isDraft = event instanceof DraftStateEvent;
                            GestureSession session = (GestureSession) target;
                            if (isDraft) {
                                if (session.draftEnabled) {
                                    GestureSession.applyDraftState((DraftStateEvent) event, session);
                                    break done;
                                }
                                session.eventQueue.enqueue(event);
                                break done;
                            }
                            scope = (CoroutineScope) source;
                            handler = session.handler;
                            // The handler is built on first use from the session's enabled flag
                            // and onHandled callback, then attached through GestureSessions and
                            // cached so later events reuse it.
                            if (handler == null) {
                                boolean handlerEnabled = session.handlerEnabled;
                                Function0 onHandled = session.onHandled;
                                handler = new EventHandler(handlerEnabled, onHandled);
                                GestureSessions.attach(session);
                                session.handler = handler;
                            }
                            break handle;
                        }
                    case 2:
                        {
                            EmitContinuation state;
                            int label;
                            // Tag 4 identifies this case's continuation, and the sign-bit check
                            // tells a resume apart from a fresh call.
                            if (continuation instanceof EmitContinuation && (state = (EmitContinuation) continuation).caseIndex == 4 && ((label = state.label) & 0x80000000) != 0) {
                                state.label = label - Integer.MIN_VALUE;
                            } else {
                                state = new EmitContinuation(this, continuation, 4);
                            }
                            result = state.result;
                            coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int currentLabel = state.label;
                            // Label 1 means the earlier forward suspended and has now resumed, so
                            // only its failure is checked before returning Unit.
                            if (currentLabel != 0) {
                                if (currentLabel != 1) {
                                    throw CoroutineErrors.illegalResume();
                                }
                                ResultUtils.throwOnFailure(result);
                                break done;
                            }
                            ResultUtils.throwOnFailure(result);
                            FlowCollector collector = (FlowCollector) target;
                            // The incoming value is not used; each emission observes the session
                            // in source and forwards the result to the collector in target.
                            emitted = EmitContinuation.forward(MessengerHatchKitSession$Companion.observe((FbUserSession) source), state, collector);
                            break;
                        }
                    case 3:
                        {
                            EmitContinuation state;
                            int label;
                            // Resumes the same way as case 2, but with tag 6.
                            if (continuation instanceof EmitContinuation && (state = (EmitContinuation) continuation).caseIndex == 6 && ((label = state.label) & 0x80000000) != 0) {
                                state.label = label - Integer.MIN_VALUE;
                            } else {
                                state = new EmitContinuation(this, continuation, 6);
                            }
                            result = state.result;
                            coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int currentLabel = state.label;
                            if (currentLabel != 0) {
                                if (currentLabel != 1) {
                                    throw CoroutineErrors.illegalResume();
                                }
                                ResultUtils.throwOnFailure(result);
                                break done;
                            }
                            ResultUtils.throwOnFailure(result);
                            FlowCollector collector = (FlowCollector) source;
                            // A null mailbox value produces an empty list rather than an error.
                            ThreadList threads = (ThreadList) ((MailboxNullable) value).value;
                            List list;
                            if (threads != null) {
                                AbstractCollection collection = threads.getItems();
                                // Each ThreadMetadata is copied into a ThreadSnapshot with its
                                // start, end and name, so three threads give a three-element list
                                // in iteration order.
                                ArrayList snapshots = ListCopier.withCapacityOf(collection);
                                list = snapshots;
                                for (ThreadMetadata metadata : (AbstractCollection<ThreadMetadata>) collection) {
                                    long startMs = metadata.startMs;
                                    long endMs = metadata.endMs;
                                    String name = metadata.name;
                                    ThreadSnapshot snapshot = new ThreadSnapshot();
                                    snapshot.startMs = startMs;
                                    snapshot.endMs = endMs;
                                    snapshot.name = name;
                                    // The volatile write orders the snapshot's field stores before
                                    // it is added to the list.
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    snapshots.add(snapshot);
                                }
                            } else {
                                list = EmptyList.INSTANCE;
                            }
                            // The snapshot list is wrapped by EmptyMaisaThreadDataCache.create and
                            // forwarded to the collector held in source.
                            emitted = EmitContinuation.forward(EmptyMaisaThreadDataCache.create(list), state, collector);
                            break;
                        }
                    default:
                        // Kinds outside 0 to 3 read the value as an integer and let resumeEmit
                        // decide whether START is emitted.
                        return resumeEmit(CollectionUtils2.toInt(value), continuation);
                }
                // Only cases 2 and 3 reach this check; returning COROUTINE_SUSPENDED makes the
                // caller suspend until the forward resumes.
                if (emitted == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break done;
            }
            // Reached from case 0 for events that are not start, end or cancel, and from case 1
            // for every non-draft event.
            handler.handle(event, scope);
        }
        return Unit.INSTANCE;
    }
}
