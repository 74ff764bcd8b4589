/*
 * Six-argument suspending lambda that merges four boolean flags and a pair of booleans into a new
 * BrowserUiState. invoke unboxes the first four arguments, takes the fifth as the pair and the
 * sixth as the continuation, stores them on a fresh instance and runs invokeSuspend at once.
 * invokeSuspend never suspends: on its first run it builds the state, and any later label is an
 * error.
 */
package com.meta.hatch.ui.chat.actions;

import messaging.BrowserUiState;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import kotlin.jvm.functions.Function6;
import app.messaging.Pair2;
import app.messaging.ResultUnwrapper2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import messaging.Unboxing;

import kotlin.Unit;

public final class HatchBrowserViewModel$1$2$2$5 extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public Object L$0;
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public boolean Z$3;
    public int label;

    public HatchBrowserViewModel$1$2$2$5(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        boolean flag0 = Unboxing.toBoolean(obj);
        boolean flag1 = Unboxing.toBoolean(obj2);
        boolean flag2 = Unboxing.toBoolean(obj3);
        boolean flag3 = Unboxing.toBoolean(obj4);
        // A new instance for each call keeps each set of values apart, so the same lambda object
        // can be invoked repeatedly.
        HatchBrowserViewModel$1$2$2$5 hatchBrowserViewModel$1$2$2$5 = new HatchBrowserViewModel$1$2$2$5((Continuation) obj6);
        hatchBrowserViewModel$1$2$2$5.Z$0 = flag0;
        hatchBrowserViewModel$1$2$2$5.Z$1 = flag1;
        hatchBrowserViewModel$1$2$2$5.Z$2 = flag2;
        hatchBrowserViewModel$1$2$2$5.Z$3 = flag3;
        hatchBrowserViewModel$1$2$2$5.L$0 = obj5;
        return hatchBrowserViewModel$1$2$2$5.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean flag0 = Z$0;
        boolean flag1 = Z$1;
        boolean flag2 = Z$2;
        boolean flag3 = Z$3;
        Pair2 pair = (Pair2) L$0;
        if (this.label != 0) {
            throw CoroutineUtils.resumeError();
        } else {
            ResultUnwrapper2.throwIfFailure(obj);
            // The state receives a null first argument, the four flags in order, both pair values
            // unboxed, and a constant true.
            return new BrowserUiState(null, flag0, flag1, flag2, flag3, Unboxing.toBoolean(pair.first), Unboxing.toBoolean(pair.second), true);
        }
    }
}
