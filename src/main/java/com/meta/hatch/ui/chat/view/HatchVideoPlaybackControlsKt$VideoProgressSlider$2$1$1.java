/*
 * Drives a seek gesture on a video progress slider. It waits for a press, converts the pointer's
 * position into a ratio along the track inset by the thumb radius, and reports that ratio through
 * the progress callback while the pointer moves. invokeSuspend is a resumable state machine that
 * saves its locals before each awaitEvent. The gesture ends with the seek-finished callback when
 * the tracked change reports not changed. When the pointer's change is missing from an event, it
 * ends with cancelled or finished depending on i.
 */
package com.meta.hatch.ui.chat.view;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.ComposeHelpers;
import app.messaging.ConnectorStateHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import X.GestureScopeHolder;
import app.messaging.BooleanStateFactory;
import app.messaging.LayoutHelpers;
import X.PointerInputEventList;
import X.PointerInputScopeHolder;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultWrapper;
import app.messaging.SuspendFunction2;

import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HatchVideoPlaybackControlsKt$VideoProgressSlider$2$1$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * F$0 holds max, the usable track width, and F$1 holds the last reported ratio across
     * suspensions.
     */
    public float F$0;
    public float F$1;
    /**
     * I$0 stores i between suspensions; L$0 holds the pointer scope and L$1 the press.
     */
    public int I$0;
    public Object L$0;
    public Object L$1;
    /**
     * 0 starts, 1 resumes after the press, 2 resumes after a pointer event; other values throw.
     */
    public int label;
    /**
     * Inset at each end of the track, so a position equal to the radius gives a ratio numerator of
     * 0.
     */
    public final float $thumbRadiusPx;
    /**
     * The callbacks are read through getValue at each use.
     */
    public final ConnectorStateHolder $currentOnProgressChanged$delegate;
    public final ConnectorStateHolder $currentOnSeekFinished$delegate;
    public final ConnectorStateHolder $currentOnSeekCancelled$delegate;

    public HatchVideoPlaybackControlsKt$VideoProgressSlider$2$1$1(ConnectorStateHolder connectorStateHolder, ConnectorStateHolder connectorStateHolder2, ConnectorStateHolder connectorStateHolder3, Continuation continuation, float f) {
        super(2, continuation);
        this.$thumbRadiusPx = f;
        this.$currentOnProgressChanged$delegate = connectorStateHolder;
        this.$currentOnSeekFinished$delegate = connectorStateHolder2;
        this.$currentOnSeekCancelled$delegate = connectorStateHolder3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured callbacks and radius into a new instance and stores the pointer
        // scope receiver in L$0.
        HatchVideoPlaybackControlsKt$VideoProgressSlider$2$1$1 hatchVideoProgressSliderContinuation = new HatchVideoPlaybackControlsKt$VideoProgressSlider$2$1$1($currentOnProgressChanged$delegate, $currentOnSeekFinished$delegate, $currentOnSeekCancelled$delegate, continuation, $thumbRadiusPx);
        hatchVideoProgressSliderContinuation.L$0 = obj;
        return hatchVideoProgressSliderContinuation;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Binds the arguments through CoroutineUtils.applyReceiver and runs invokeSuspend with
        // Unit as the first result.
        return ((HatchVideoPlaybackControlsKt$VideoProgressSlider$2$1$1) CoroutineUtils.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PointerInputScopeHolder pointerInputScopeHolder = (PointerInputScopeHolder) L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        int i;
        float f;
        float max;
        GestureScopeHolder down;
        resumed:
        {
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        throw CoroutineUtils.unexpectedLabel();
                    }
                    i = I$0;
                    f = F$1;
                    max = F$0;
                    down = (GestureScopeHolder) L$1;
                    ResultUnwrapper2.throwOnFailure(obj);
                    break resumed;
                }
                ResultUnwrapper2.throwOnFailure(obj);
            } else {
                ResultUnwrapper2.throwOnFailure(obj);
                L$0 = pointerInputScopeHolder;
                label = 1;
                // Waits for the press; its result comes back in obj at label 1.
                obj = BooleanStateFactory.detectTapOnMain(pointerInputScopeHolder, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            down = (GestureScopeHolder) obj;
            // The high 32 bits of the scope's packed size value, read as an int, are taken as the
            // track width.
            float width = (int) (((SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine) pointerInputScopeHolder).A04.A00 >> 32);
            float f4 = $thumbRadiusPx;
            // Usable track width, kept at least 1px.
            max = width - 2.0F * f4;
            // Example: width 10 and radius 6 give 10 - 12 = -2, which is raised to 1 so the
            // divisor passed to safeRatio stays at least 1.
            if (max < 1.0F) {
                max = 1.0F;
            }
            // Example: width 300 and radius 10 give max 280; a press at x 150 is passed as
            // safeRatio(140, 280).
            f = LayoutHelpers.safeRatio(ComposeHelpers.longHighBitsToFloat(down.position) - f4, max);
            // The press itself seeks immediately, before any movement.
            BooleanStateFactory.invokeWithFloat((Function1) $currentOnProgressChanged$delegate.getValue(), f);
            down.consume();
            // i starts at 0 and is only saved and restored afterward.
            i = 0;
            L$0 = pointerInputScopeHolder;
            L$1 = down;
            F$0 = max;
            F$1 = f;
            I$0 = i;
            label = 2;
            obj = PointerInputScopeHolder.awaitEvent(pointerInputScopeHolder, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        while (true) {
            // Linear search of each event for the change whose id equals the press's; a miss
            // leaves next null.
            Iterator it = ((PointerInputEventList) obj).changes.iterator();
            Object next;
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (((GestureScopeHolder) next).id != down.id);
            GestureScopeHolder pointerInputChange = (GestureScopeHolder) next;
            if (pointerInputChange == null) {
                // Tracked pointer absent from the event: with i at 0 the cancel callback runs,
                // otherwise the last ratio is reported as finished.
                if (i == 0) {
                    ResultWrapper.invokeCancelled($currentOnSeekCancelled$delegate.getValue());
                } else {
                    BooleanStateFactory.invokeWithFloat((Function1) $currentOnSeekFinished$delegate.getValue(), f);
                }
            } else {
                float f3 = $thumbRadiusPx;
                // Each move recomputes the ratio against the max fixed at press time, so size
                // changes during the drag are not picked up.
                f = LayoutHelpers.safeRatio(ComposeHelpers.longHighBitsToFloat(pointerInputChange.position) - f3, max);
                BooleanStateFactory.invokeWithFloat((Function1) $currentOnProgressChanged$delegate.getValue(), f);
                pointerInputChange.consume();
                // While changed is true the drag continues to the next event; once it is false,
                // the last ratio goes to the seek-finished callback.
                if (pointerInputChange.changed) {
                    L$0 = pointerInputScopeHolder;
                    L$1 = down;
                    F$0 = max;
                    F$1 = f;
                    I$0 = i;
                    label = 2;
                    // On resumption at label 2 the saved locals are restored and the loop rescans
                    // the new event.
                    obj = PointerInputScopeHolder.awaitEvent(pointerInputScopeHolder, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    continue;
                }
                BooleanStateFactory.invokeWithFloat((Function1) $currentOnSeekFinished$delegate.getValue(), f);
            }
            // Every ending path runs exactly one end callback before returning Unit.
            return Unit.INSTANCE;
        }
    }
}
