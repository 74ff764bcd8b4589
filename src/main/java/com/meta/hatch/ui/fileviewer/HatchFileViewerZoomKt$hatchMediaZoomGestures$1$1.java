/*
 * Runs a pinch-zoom and pan gesture as a resumable pointer-input coroutine. After one suspending
 * call on the Initial pass, it loops on awaitPointerEvent. Each multi-pointer event, or any event
 * while zoom is enabled, yields a zoom ratio and a pan amount. These only accumulate until the
 * gesture passes the touch slop; after that, each event launches HatchMediaZoomState$transform$1
 * with a clamped zoom and a rescaled offset, and its changes are consumed. When no pointer is
 * pressed and the slop was passed, zoom and offset are settled back within bounds on the main
 * dispatcher. The fields carry the loop's locals across suspensions, with label 1 or 2 selecting
 * where to resume.
 */
package com.meta.hatch.ui.fileviewer;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Dispatchers;
import app.messaging.ComposeHelpers;
import app.messaging.ConnectorStateHolder;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.FloatSuspendLambda;
import app.messaging.GestureEvent;
import app.messaging.GestureMath;
import app.messaging.HatchMediaZoomState;
import app.messaging.LayoutHelpers;
import app.messaging.LongPacked;
import app.messaging.LongSuspendLambda;
import androidx.core.math.MathUtils;
import app.messaging.PointerPass;
import app.messaging.ResultUnwrapper2;
import app.messaging.SizeHelpers;
import app.messaging.SuspendFunction2;
import app.messaging.TypedHolder;
import app.messaging.UiHelpers2;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine;

import java.util.List;

import kotlin.Unit;

public final class HatchFileViewerZoomKt$hatchMediaZoomGestures$1$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the pointer-input scope given to create; it is the receiver of every awaitPointerEvent
     * call and is re-saved before each suspension.
     */
    public Object handler;
    public int label;
    public final HatchMediaZoomState state;
    /**
     * zoomAccumulator, touchSlop, panningFlag and panAccumulator mirror the loop's locals; every
     * suspension point writes all four before returning, and the label 1 and label 2 branches read
     * them back.
     */
    public float zoomAccumulator;
    public float touchSlop;
    /**
     * 0 until the gesture first passes the touch slop, 1 from then on; it also decides whether
     * release settles zoom and offset.
     */
    public int panningFlag;
    public long panAccumulator;

    public HatchFileViewerZoomKt$hatchMediaZoomGestures$1$1(HatchMediaZoomState zoomState, Continuation continuation) {
        super(2, continuation);
        this.state = zoomState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each pointer-input session gets a fresh instance with label 0, so accumulators never
        // leak between sessions.
        HatchFileViewerZoomKt$hatchMediaZoomGestures$1$1 coroutine = new HatchFileViewerZoomKt$hatchMediaZoomGestures$1$1(this.state, continuation);
        coroutine.handler = obj;
        return coroutine;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((HatchFileViewerZoomKt$hatchMediaZoomGestures$1$1) CoroutineUtils.applyContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        TypedHolder typedHolder = (TypedHolder) this.handler;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        float touchSlop;
        int pastTouchSlop;
        long accumulatedPan;
        float accumulatedZoom;
        awaitEvent:
        {
            // Label 2 resumes with the awaited event in obj and jumps straight into the loop;
            // label 1 resumes after the first suspending call and falls through to await the first
            // event; any other label is an error.
            if (currentLabel != 0) {
                if (currentLabel != 1) {
                    if (currentLabel != 2) {
                        throw CoroutineUtils.createStateError();
                    }
                    touchSlop = this.touchSlop;
                    pastTouchSlop = this.panningFlag;
                    accumulatedPan = this.panAccumulator;
                    accumulatedZoom = this.zoomAccumulator;
                    ResultUnwrapper2.throwOnFailure(obj);
                    break awaitEvent;
                }
                touchSlop = this.touchSlop;
                pastTouchSlop = this.panningFlag;
                accumulatedPan = this.panAccumulator;
                accumulatedZoom = this.zoomAccumulator;
                ResultUnwrapper2.throwOnFailure(obj);
            } else {
                ResultUnwrapper2.throwOnFailure(obj);
                accumulatedPan = 0L;
                // Touch slop is read once per gesture and reused for every threshold test below.
                touchSlop = SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine.A00(typedHolder).touchSlop();
                this.handler = typedHolder;
                // Zoom starts at 1 (no scaling) and pan at 0, so the slop test measures total
                // movement since the gesture began.
                accumulatedZoom = 1.0f;
                this.zoomAccumulator = 1.0f;
                this.panAccumulator = 0L;
                this.panningFlag = 0;
                this.touchSlop = touchSlop;
                this.label = 1;
                // The coroutine leaves here only if the call suspends; resumption re-enters
                // through the label 1 branch.
                if (TapGestureDetectorKt.A03(typedHolder, PointerPass.Initial, this, false) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                pastTouchSlop = 0;
            }
            this.handler = typedHolder;
            this.zoomAccumulator = accumulatedZoom;
            this.panAccumulator = accumulatedPan;
            this.panningFlag = pastTouchSlop;
            this.touchSlop = touchSlop;
            this.label = 2;
            result = typedHolder.awaitPointerEvent(PointerPass.Initial, this);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        eventLoop:
        while (true) {
            GestureEvent gestureEvent = (GestureEvent) result;
            HatchMediaZoomState zoomState = this.state;
            // Read on every event, so a change to zoomEnabled takes effect in the middle of a
            // gesture.
            boolean zoomEnabled = ConnectorStateHolder.readFlag(zoomState.zoomEnabled);
            List changes = gestureEvent.changes;
            transform:
            {
                // A single-pointer event is handled only while zoom is enabled; otherwise it is
                // left unconsumed and only the pressed check below runs.
                if (changes.size() > 1 || zoomEnabled) {
                    float currentZoomComponent = GestureMath.zoomComponent(gestureEvent, true);
                    float previousZoomComponent = GestureMath.zoomComponent(gestureEvent, false);
                    // The ratio of the current to the previous zoom component, e.g. 200 / 100 =
                    // 2.0; if either is zero it is 1, which avoids dividing by zero.
                    float zoomChange = (currentZoomComponent == 0.0f || previousZoomComponent == 0.0f) ? 1.0f : currentZoomComponent / previousZoomComponent;
                    long panChange = GestureMath.panComponent(gestureEvent, true);
                    // An unspecified centroid means there is no pan for this event
                    if (panChange == 9205357640488583168L) {
                        panChange = 0;
                    } else {
                        panChange = LongPacked.sumPacked(panChange, GestureMath.panComponent(gestureEvent, false));
                    }
                    // Before the slop is passed, zoom and pan only accumulate; e.g. an accumulated
                    // zoom of 1.1 with a previous component of 200 gives 0.1 × 200 = 20, which
                    // exceeds a slop of 8. Pan counts toward the slop only while zoom is enabled.
                    if (pastTouchSlop == 0) {
                        accumulatedZoom *= zoomChange;
                        accumulatedPan = LongPacked.plus(accumulatedPan, panChange);
                        // Ignore the event until the gesture has moved past the touch slop
                        if (!(LayoutHelpers.absDifference(1.0f, accumulatedZoom) * GestureMath.zoomComponent(gestureEvent, false) > touchSlop) && (!(LongPacked.magnitudeOf(accumulatedPan) > touchSlop) || !zoomEnabled)) {
                            break transform;
                        }
                        // Once set, the flag stays 1 for the rest of the gesture, so later events
                        // skip accumulation and go straight to the transform.
                        pastTouchSlop = 1;
                    }
                    // Any zoom change starts a transform, but pan alone does so only while zoom is
                    // enabled.
                    if (zoomChange != 1.0f || (panChange != 0 && zoomEnabled)) {
                        Number maxZoom = zoomState.maxZoom;
                        // The new zoom is zoomState.zoom times zoomChange, clamped to at least 0.5
                        // and at most maxZoom if set, else the larger of 3 and defaultMaxZoom;
                        // e.g. 2.5 × 2 = 5 clamps to 3 when the cap is 3.
                        float coercedZoom = MathUtils.clamp(MutableState.A00(zoomState.zoom) * zoomChange, 0.5f, maxZoom != null ? maxZoom.floatValue() : Math.max(3.0f, HatchMediaZoomState.defaultMaxZoom(zoomState)));
                        // The offset is scaled by the ratio actually applied after clamping (e.g.
                        // 3 / 2.5 = 1.2), not by the raw zoomChange.
                        long updatedOffset = LongPacked.scaleBy(coercedZoom / MutableState.A00(zoomState.zoom), ((LongPacked) MutableState.A0I(zoomState.offset)).value);
                        // Launched in the state's own scope, so this loop does not wait for the
                        // animation and keeps receiving events.
                        CoroutineLauncher2.launch(new HatchMediaZoomState$transform$1(zoomState, null, coercedZoom, updatedOffset, panChange), zoomState.coroutineScope);
                    }
                    // Every change of a handled event is consumed, so other pointer handlers see
                    // it as already used.
                    int size = changes.size();
                    for (int index = 0; index < size; index++) {
                        LayoutHelpers.changeAt(changes, index).consume();
                    }
                }
            }
            // While any pointer is still pressed, the state is saved and the next event restarts
            // the loop; the gesture ends only when none is pressed.
            int changeCount = changes.size();
            for (int index = 0; index < changeCount; index++) {
                if (!LayoutHelpers.changeAt(changes, index).getPressed()) {
                    continue;
                }
                this.handler = typedHolder;
                this.zoomAccumulator = accumulatedZoom;
                this.panAccumulator = accumulatedPan;
                this.panningFlag = pastTouchSlop;
                this.touchSlop = touchSlop;
                this.label = 2;
                result = typedHolder.awaitPointerEvent(PointerPass.Initial, this);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                continue eventLoop;
            }
            // All pointers are up: settle zoom and offset back within bounds
            if (pastTouchSlop != 0) {
                // Settling clamps zoom to between 1 and defaultMaxZoom(zoomState), so values below
                // 1 or above it that were allowed during the gesture are pulled back.
                float settledZoom = MathUtils.clamp(MutableState.A00(zoomState.zoom), 1.0f, HatchMediaZoomState.defaultMaxZoom(zoomState));
                long currentOffset = ((LongPacked) MutableState.A0I(zoomState.offset)).value;
                long packedSize = SizeHelpers.toPackedSize(zoomState.sizeState);
                // Content size is scaled by the settled zoom on both axes; the high 32 bits hold X
                // and the low 32 bits hold Y, as in viewportSize.
                long scaledSize = UiHelpers2.packFloatsHigh(ComposeHelpers.longHighBitsToFloat(packedSize) * settledZoom, ComposeHelpers.floatFromLongMask(packedSize, 4294967295L) * settledZoom);
                // Overflow is how far the scaled content exceeds the viewport, floored at 0; e.g.
                // 1000 at zoom 2 is 2000, minus a viewport of 1080 gives 920.
                float overflowX = ComposeHelpers.longHighBitsToFloat(scaledSize) - ((int) (zoomState.viewportSize >> 32));
                if (overflowX < 0.0f) {
                    overflowX = 0.0f;
                }
                float overflowY = ComposeHelpers.floatFromLongMask(scaledSize, 4294967295L) - ((int) (zoomState.viewportSize & 4294967295L));
                if (overflowY < 0.0f) {
                    overflowY = 0.0f;
                }
                // Half the overflow bounds the offset each way, e.g. 920 gives a range of −460 to
                // 460; zero overflow pins that axis to 0.
                float maxOffsetX = overflowX * 0.5f;
                float maxOffsetY = overflowY * 0.5f;
                long clampedOffset = UiHelpers2.packFloatsHighSwapped(MathUtils.clamp(ComposeHelpers.longHighBitsToFloat(currentOffset), -maxOffsetX, maxOffsetX), MathUtils.clamp(ComposeHelpers.floatFromLongMask(currentOffset, 4294967295L), -maxOffsetY, maxOffsetY));
                // Zoom and offset settle in two separate coroutines on the main dispatcher,
                // launched in that order.
                CoroutineLauncher2.launchOn(Dispatchers.getMain(), new FloatSuspendLambda(zoomState, null, settledZoom, 3), zoomState.coroutineScope);
                CoroutineLauncher2.launchOn(Dispatchers.getMain(), new LongSuspendLambda(zoomState, null, 15, clampedOffset), zoomState.coroutineScope);
            }
            // A gesture that never passed the slop ends here without changing zoom or offset.
            return Unit.INSTANCE;
        }
    }
}
