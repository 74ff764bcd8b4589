/*
 * Tracks one pointer from press to end and turns a drag toward the reply side into a reply.
 * invokeSuspend is a resumable state machine. It awaits the press and gives up if the list is
 * scrolling or text selection is active. It then loops over pointer events, arming once the drag
 * reaches $activationPx before the cross-axis movement exceeds $verticalVetoPx. While armed it
 * writes a damped offset into $translationPx and fires haptics once at the trigger. Release past
 * the trigger logs analytics and calls the reply callback. Every armed ending, even by exception,
 * launches a settle task whose Job sits in the shared $settleJob.
 */
package com.meta.hatch.ui.chat.view;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.AnalyticsEventName;
import app.messaging.AnalyticsLogger;
import app.messaging.AnalyticsScreen;
import app.messaging.AnalyticsSurface;
import app.messaging.CollectionFactory;
import app.messaging.ComposeHelpers;
import app.messaging.ConnectorStateHolder;
import kotlin.coroutines.Continuation;
import app.messaging.ConversationItem;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import X.FloatConsumer;
import app.messaging.FloatFlags;
import X.GestureScopeHolder;
import X.GestureUtils;
import app.messaging.BooleanStateFactory;
import app.messaging.HatchSuspendTask;
import kotlinx.coroutines.Job;
import app.messaging.LayoutHelpers;
import app.messaging.LazyMode;
import app.messaging.ModeSetter;
import kotlin.jvm.internal.Ref.ObjectRef;
import X.PointerInputEventList;
import X.PointerInputScopeHolder;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;

import androidx.compose.runtime.MutableState;
import app.messaging.MutableStates;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Continuation state machine for the "drag right/left to reply" swipe gesture.
 */
public final class HatchSwipeToReplyKt$HatchReplySwipeContainer$4$1$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * F$0 and F$1 keep maxVertical and armedVertical across a suspension; they are written before
     * each awaitEvent and read back when resuming at label 2.
     */
    public float F$0;
    public float F$1;
    /**
     * I$0, I$1 and I$2 hold the armed, hapticFired and released flags as 0 or 1, saved and
     * restored the same way.
     */
    public int I$0;
    public int I$1;
    public int I$2;
    /**
     * L$0 holds the pointer input scope set by create; L$1 holds the first press, whose id and
     * position every later event is measured against.
     */
    public Object L$0;
    public Object L$1;
    /**
     * Resume point: 0 runs from the start, 1 resumes after the press is awaited, 2 resumes after a
     * pointer event is awaited; any other value throws.
     */
    public int label;
    /**
     * May be null, in which case list scrolling never blocks the gesture.
     */
    public final ConnectorStateHolder $isListScrolling;
    public final MutableState $textSelectionActive;
    /**
     * Multiplies the high-bits offset so a drag toward the reply side is positive; drags the other
     * way go negative and are drawn as 0.
     */
    public final float $towardsReply;
    /**
     * Cap on the largest absolute low-bits offset seen before arming; exceeding it ends the
     * gesture unarmed.
     */
    public final float $verticalVetoPx;
    /**
     * Minimum signed drag distance that arms the swipe.
     */
    public final float $activationPx;
    /**
     * Shared holder for the running settle task: cancelled when a gesture arms, replaced when an
     * armed gesture ends.
     */
    public final ObjectRef $settleJob;
    /**
     * After arming, low-bits drift from armedVertical beyond this ends the gesture, unless the
     * drag is already at or past triggerPx.
     */
    public final float $postArmReleasePx;
    /**
     * Supplies triggerPx, the reply threshold, and maxPx, the cap on the drawn offset.
     */
    public final FloatFlags $metrics;
    /**
     * Current drawn offset; written while dragging and read to decide haptics and the reply.
     */
    public final FloatConsumer $translationPx;
    public final AnalyticsLogger $interactionLogger;
    /**
     * These three delegates are read with getValue only at the moment of use.
     */
    public final ConnectorStateHolder $haptics$delegate;
    public final ConnectorStateHolder $currentOnReply$delegate;
    public final ConnectorStateHolder $currentMessage$delegate;
    /**
     * Scope passed to HatchSuspendTask.launchTask for the settle task.
     */
    public final CoroutineScope $scope;

    public HatchSwipeToReplyKt$HatchReplySwipeContainer$4$1$1(FloatConsumer translation, MutableState textSelectionActive, ConnectorStateHolder isListScrolling, ConnectorStateHolder hapticsDelegate, ConnectorStateHolder currentOnReplyDelegate, ConnectorStateHolder currentMessageDelegate, AnalyticsLogger interactionLogger, FloatFlags metrics, Continuation continuation, ObjectRef settleJob, CoroutineScope scope, float towardsReply, float verticalVetoPx, float activationPx, float postArmReleasePx) {
        super(2, continuation);
        this.$isListScrolling = isListScrolling;
        this.$textSelectionActive = textSelectionActive;
        this.$towardsReply = towardsReply;
        this.$verticalVetoPx = verticalVetoPx;
        this.$activationPx = activationPx;
        this.$settleJob = settleJob;
        this.$postArmReleasePx = postArmReleasePx;
        this.$metrics = metrics;
        this.$translationPx = translation;
        this.$interactionLogger = interactionLogger;
        this.$haptics$delegate = hapticsDelegate;
        this.$currentOnReply$delegate = currentOnReplyDelegate;
        this.$currentMessage$delegate = currentMessageDelegate;
        this.$scope = scope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance with the same captured values and stores the receiver, the
        // pointer input scope, in L$0 so invokeSuspend can cast it.
        HatchSwipeToReplyKt$HatchReplySwipeContainer$4$1$1 hatchReplySwipeContinuation = new HatchSwipeToReplyKt$HatchReplySwipeContainer$4$1$1($translationPx, $textSelectionActive, $isListScrolling, $haptics$delegate, $currentOnReply$delegate, $currentMessage$delegate, $interactionLogger, $metrics, continuation, $settleJob, $scope, $towardsReply, $verticalVetoPx, $activationPx, $postArmReleasePx);
        hatchReplySwipeContinuation.L$0 = obj;
        return hatchReplySwipeContinuation;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Binds the arguments through CoroutineUtils.applyReceiver and runs invokeSuspend with
        // Unit as the first result.
        return ((HatchSwipeToReplyKt$HatchReplySwipeContainer$4$1$1) CoroutineUtils.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Failures after the gesture's locals are set, including one delivered on resumption at
        // label 2, are routed to the failed block so an armed swipe still settles before the
        // throwable is rethrown.
        try {
            Object current = o;
            PointerInputScopeHolder pointerInputScopeHolder = (PointerInputScopeHolder) L$0;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            int armed;
            Throwable failure;
            failed:
            {
                suspending:
                {
                    float armedVertical;
                    float maxVertical;
                    int released;
                    int hapticFired;
                    GestureScopeHolder down;
                    resumed:
                    {
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    throw CoroutineUtils.unexpectedLabel();
                                }
                                // Locals are restored before the resumed result is checked, so the
                                // failed path still sees the right armed flag.
                                armedVertical = F$1;
                                maxVertical = F$0;
                                released = I$2;
                                hapticFired = I$1;
                                armed = I$0;
                                down = (GestureScopeHolder) L$1;
                                try {
                                    ResultUnwrapper2.throwOnFailure(o);
                                    break resumed;
                                } catch (Throwable th) {
                                    failure = th;
                                    break failed;
                                }
                            }
                            ResultUnwrapper2.throwOnFailure(o);
                        } else {
                            ResultUnwrapper2.throwOnFailure(o);
                            L$0 = pointerInputScopeHolder;
                            this.label = 1;
                            // First suspension: wait for the press; on resumption at label 1 the
                            // result arrives in o and becomes current.
                            current = BooleanStateFactory.detectTapOnMain(pointerInputScopeHolder, this);
                            if (current == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        down = (GestureScopeHolder) current;
                        ConnectorStateHolder connectorStateHolder = $isListScrolling;
                        // The gesture is dropped at once, without consuming anything or touching
                        // the translation, if scrolling is pending or text selection is active.
                        if (connectorStateHolder != null && ConnectorStateHolder.isPending(connectorStateHolder) || MutableStates.A0Z($textSelectionActive)) {
                            return Unit.INSTANCE;
                        }
                        // A new gesture starts unarmed, with no haptic fired, not released and no
                        // drift recorded.
                        armedVertical = 0.0F;
                        maxVertical = 0.0F;
                        released = 0;
                        hapticFired = 0;
                        armed = 0;
                        try {
                            L$0 = pointerInputScopeHolder;
                            L$1 = down;
                            I$0 = armed;
                            I$1 = hapticFired;
                            I$2 = released;
                            F$0 = maxVertical;
                            F$1 = armedVertical;
                            this.label = 2;
                            // If this suspends, the method returns COROUTINE_SUSPENDED through the
                            // suspending block and later resumes at label 2 with the event list in
                            // o.
                            current = PointerInputScopeHolder.awaitEvent(pointerInputScopeHolder, this);
                            if (current == coroutineSingletons) {
                                break suspending;
                            }
                        } catch (Throwable th) {
                            failure = th;
                            break failed;
                        }
                    }
                    events:
                    while (true) {
                        Iterator it;
                        try {
                            // Each event list is scanned for the change whose id equals the
                            // press's id; changes from other pointers are skipped.
                            it = ((PointerInputEventList) current).changes.iterator();
                        } catch (Throwable th) {
                            failure = th;
                            break failed;
                        }
                        while (true) {
                            Object next;
                            // Find the change that belongs to the pointer that started the gesture.
                            found:
                            {
                                long id;
                                long downId;
                                try {
                                    if (!it.hasNext()) {
                                        next = null;
                                        break found;
                                    }
                                    next = it.next();
                                    id = ((GestureScopeHolder) next).id;
                                    downId = down.id;
                                } catch (Throwable th) {
                                    failure = th;
                                    break failed;
                                }
                                // The three-way comparison is zero only for equal ids; any other
                                // change continues the scan with the same iterator, and an
                                // exhausted iterator leaves next null.
                                boolean sameId = CollectionFactory.isZero(id < downId ? -1 : id == downId ? 0 : 1);
                                if (!sameId) {
                                    continue;
                                }
                            }
                            waiting:
                            {
                                GestureScopeHolder pointerInputChange;
                                float f2;
                                dragging:
                                {
                                    try {
                                        pointerInputChange = (GestureScopeHolder) next;
                                        // A missing or already consumed change ends the gesture,
                                        // as does a release, which also sets released so a reply
                                        // can fire.
                                        if (pointerInputChange != null && !pointerInputChange.isConsumed()) {
                                            if (GestureUtils.isReleased(pointerInputChange)) {
                                                released = 1;
                                            } else {
                                                long position = pointerInputChange.position;
                                                float x = ComposeHelpers.longHighBitsToFloat(position);
                                                long downPosition = down.position;
                                                // f2 is the signed drag toward the reply side;
                                                // floatFromLongMask gives the cross-axis offset from
                                                // the press.
                                                f2 = (x - ComposeHelpers.longHighBitsToFloat(downPosition)) * $towardsReply;
                                                float floatFromLongMask = ComposeHelpers.floatFromLongMask(position, 4294967295L) - ComposeHelpers.floatFromLongMask(downPosition, 4294967295L);
                                                if (armed == 0) {
                                                    // The veto compares the largest cross-axis offset
                                                    // seen so far, not the current one.
                                                    maxVertical = Math.max(maxVertical, Math.abs(floatFromLongMask));
                                                    if (!(maxVertical > $verticalVetoPx)) {
                                                        // Example with $towardsReply 1, activation 24 and
                                                        // veto 16: offsets (30, 5) arm; (10, 5) wait for
                                                        // more events without consuming; (10, 20) end
                                                        // unarmed.
                                                        if (!(f2 < $activationPx)) {
                                                            armed = 1;
                                                            // Stops any settle task from the previous gesture
                                                            // before this one starts moving the translation.
                                                            Job job = (Job) $settleJob.element;
                                                            if (job != null) {
                                                                job.cancel(null);
                                                            }
                                                            // The cross-axis offset at arming becomes the
                                                            // baseline for the post-arm drift check.
                                                            armedVertical = floatFromLongMask;
                                                            break dragging;
                                                        }
                                                        // Not yet armed and not vetoed: skip consumption and
                                                        // translation and just await the next event.
                                                        break waiting;
                                                    }
                                                } else if (!(LayoutHelpers.absDifference(floatFromLongMask, armedVertical) > $postArmReleasePx) || !(f2 < $metrics.triggerPx)) {
                                                    break dragging;
                                                }
                                            }
                                        }
                                        // The gesture ended: reply if it was released past the trigger point.
                                        if (armed != 0 && released != 0 && $translationPx.get() >= $metrics.triggerPx) {
                                            // The check reads the value last written to
                                            // $translationPx, not f2, because a release event
                                            // never recomputes f2.
                                            AnalyticsLogger.logEvent(AnalyticsEventName.SWIPE_TO_REPLY, $interactionLogger, AnalyticsScreen.MESSAGE_LIST, null, AnalyticsSurface.CHAT, LazyMode.REPLY_SWIPE, null);
                                            ((Function1) $currentOnReply$delegate.getValue()).invoke((ConversationItem) $currentMessage$delegate.getValue());
                                        }
                                    } catch (Throwable th) {
                                        failure = th;
                                        break failed;
                                    }
                                    if (armed != 0) {
                                        ObjectRef objectRef = $settleJob;
                                        CoroutineScope coroutineScope2 = $scope;
                                        // Every armed ending launches the settle task and stores
                                        // its Job so the next arming can cancel it; unarmed
                                        // endings never wrote the translation.
                                        objectRef.element = HatchSuspendTask.launchTask($translationPx, null, coroutineScope2, 25);
                                    }
                                    return Unit.INSTANCE;
                                }
                                try {
                                    pointerInputChange.consume();
                                    FloatConsumer floatConsumer = $translationPx;
                                    FloatFlags metrics = $metrics;
                                    // Drags past the press in the opposite direction are drawn as
                                    // 0.
                                    if (f2 < 0.0F) {
                                        f2 = 0.0F;
                                    }
                                    float f = metrics.triggerPx;
                                    // Past the trigger point the drag is damped.
                                    if (!(f2 <= f)) {
                                        // Example: with trigger 100 and f2 160, (160 - 100) * 0.35
                                        // + 100 = 121, which is then capped by maxPx.
                                        f2 = (f2 - f) * 0.35F + f;
                                    }
                                    floatConsumer.set(Math.min(f2, metrics.maxPx));
                                    // hapticFired limits the haptic to once per gesture, even if
                                    // the drag dips below the trigger and crosses it again.
                                    if (hapticFired == 0 && $translationPx.get() >= $metrics.triggerPx) {
                                        ((ModeSetter) $haptics$delegate.getValue()).setMode(23);
                                        hapticFired = 1;
                                    }
                                } catch (Throwable th) {
                                    failure = th;
                                    break failed;
                                }
                            }
                            try {
                                // Saves state and awaits the next event; an immediate result
                                // breaks back to the outer loop to scan it, while a suspension
                                // leaves through break events.
                                L$0 = pointerInputScopeHolder;
                                L$1 = down;
                                I$0 = armed;
                                I$1 = hapticFired;
                                I$2 = released;
                                F$0 = maxVertical;
                                F$1 = armedVertical;
                                this.label = 2;
                                current = PointerInputScopeHolder.awaitEvent(pointerInputScopeHolder, this);
                                if (current == coroutineSingletons) {
                                    break events;
                                }
                                break;
                            } catch (Throwable th) {
                                failure = th;
                                break failed;
                            }
                        }
                    }
                }
                // Reached only by suspending at label 2.
                return coroutineSingletons;
            }
            // Failure path: an armed swipe still gets its settle task before the throwable
            // propagates.
            if (armed != 0) {
                ObjectRef objectRef = $settleJob;
                CoroutineScope coroutineScope2 = $scope;
                objectRef.element = HatchSuspendTask.launchTask($translationPx, null, coroutineScope2, 25);
            }
            throw failure;
        } catch (Throwable th) {
            // Rethrows whatever was thrown, unchanged.
            throw sneakyThrow(th);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping, because the cast to T is erased.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
