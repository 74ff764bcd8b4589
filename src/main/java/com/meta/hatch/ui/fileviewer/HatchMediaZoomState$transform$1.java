/*
 * Animates a zoom state to a new offset and then to a new zoom, as a coroutine that the zoom
 * gesture handler launches for each transforming event. The offset target is updatedOffset plus
 * panChange. Only after that animation returns does zoom animate to coercedZoom. The label records
 * progress: 0 starts the offset animation, 1 resumes after it to start the zoom animation, and 2
 * resumes after the zoom animation and returns.
 */
package com.meta.hatch.ui.fileviewer;

import kotlin.jvm.functions.Function2;
import app.messaging.AnimatableValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.HatchMediaZoomState;
import app.messaging.LayoutHelpers;
import app.messaging.LongPacked;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class HatchMediaZoomState$transform$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * coercedZoom, updatedOffset and panChange are fixed at construction, and create copies them,
     * so every run of this lambda has the same targets.
     */
    public final float coercedZoom;
    public int label;
    public final HatchMediaZoomState state;
    public final long updatedOffset;
    public final long panChange;

    public HatchMediaZoomState$transform$1(HatchMediaZoomState zoomState, Continuation continuation, float f, long j, long j2) {
        super(2, continuation);
        this.state = zoomState;
        this.updatedOffset = j;
        this.panChange = j2;
        this.coercedZoom = f;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HatchMediaZoomState$transform$1(this.state, continuation, this.coercedZoom, this.updatedOffset, this.panChange);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((HatchMediaZoomState$transform$1) CoroutineUtils.applyContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        HatchMediaZoomState zoomState = this.state;
        if (i != 0) {
            if (i == 1) {
                ResultUnwrapper2.throwOnFailure(obj);
            } else {
                if (i != 2) {
                    // Any label other than 0, 1 or 2 is an error.
                    throw CoroutineUtils.createStateError();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            AnimatableValue animatableValue = zoomState.offset;
            // Pan is added after the offset was rescaled for the new zoom, so this event's
            // movement is not itself scaled.
            LongPacked longPacked = LongPacked.pack(LongPacked.plus(this.updatedOffset, this.panChange));
            this.label = 1;
            // Suspending here leaves label 1 set, so resumption skips straight to the zoom
            // animation.
            if (animatableValue.animateTo(longPacked, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        AnimatableValue animatableValue2 = zoomState.zoom;
        Float boxedZoom = LayoutHelpers.boxFloat(this.coercedZoom);
        this.label = 2;
        // A suspension here resumes through the label 2 branch, which only returns.
        if (animatableValue2.animateTo(boxedZoom, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
