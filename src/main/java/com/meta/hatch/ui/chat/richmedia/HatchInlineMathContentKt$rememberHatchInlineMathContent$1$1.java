/*
 * Coroutine body that renders only the math entities missing from initialBitmaps and merges the
 * new bitmaps into the shared bitmaps state. On first entry it filters the entities, creates an
 * empty map and hands both, together with context, colour and font size, to a
 * MultiTaskContinuation2 run through ContextRunner.run. If that suspends, the map is parked in L$1
 * and picked up again when the coroutine resumes at label 1. Either way the map's final contents
 * are copied over the current state value, so entries already in the state survive and new keys
 * are added.
 */
package com.meta.hatch.ui.chat.richmedia;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.ContextRunner;
import app.messaging.CoroutineUtils;
import app.messaging.ImmutableList3;
import app.messaging.MapConversions;
import app.messaging.MapFactory2;
import app.messaging.MathEntity;
import kotlinx.collections.immutable.ImmutableMap;
import app.messaging.MultiTaskContinuation2;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Captured values are final and copied into each fresh instance by create; L$1 and label carry
 * progress across the one suspension point.
 */
public final class HatchInlineMathContentKt$rememberHatchInlineMathContent$1$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $bitmaps$delegate;
    public final Context $context;
    public final ImmutableList3 $entities;
    public final int $fontSizeSp;
    public final ImmutableMap $initialBitmaps;
    public final boolean $isRenderingEnabled;
    public final String $textColorHex;
    public Object L$0;
    public Object L$1;
    /**
     * 0 means not yet started; 1 means resumed after the render task suspended; any other value is
     * rejected with illegalResume.
     */
    public int label;

    public HatchInlineMathContentKt$rememberHatchInlineMathContent$1$1(Context context, MutableState mutableState, String str, Continuation continuation, ImmutableList3 list, ImmutableMap map, int i, boolean z) {
        super(2, continuation);
        this.$isRenderingEnabled = z;
        this.$entities = list;
        this.$initialBitmaps = map;
        this.$context = context;
        this.$textColorHex = str;
        this.$fontSizeSp = i;
        this.$bitmaps$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HatchInlineMathContentKt$rememberHatchInlineMathContent$1$1(this.$context, this.$bitmaps$delegate, this.$textColorHex, continuation, this.$entities, this.$initialBitmaps, this.$fontSizeSp, this.$isRenderingEnabled);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // Binds the continuation to this lambda and starts it with Unit as the first result.
        return ((HatchInlineMathContentKt$rememberHatchInlineMathContent$1$1) CoroutineUtils.createContinuation(continuation, coroutineScope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Map newBitmaps;
        // Locals do not survive a suspension, so on resume newBitmaps must be restored from L$1
        // before the merge below.
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalResume();
            }
            newBitmaps = (Map) this.L$1;
            ResultUnwrapper2.throwOnFailure($result);
        } else {
            ResultUnwrapper2.throwOnFailure($result);
            // With rendering off, it returns at once and leaves the bitmaps state untouched.
            if (!this.$isRenderingEnabled) {
                return Unit.INSTANCE;
            }
            List entities = this.$entities;
            Map initialBitmaps = this.$initialBitmaps;
            // Only entities without an already rendered bitmap are rendered again
            ArrayList mathToRender = CollectionFactory.newArrayList();
            for (Object entity : entities) {
                // Filtering is by MathEntity.key. Example: entities keyed a, b, c with b already
                // in initialBitmaps leave a and c to render.
                if (!initialBitmaps.containsKey(((MathEntity) entity).key)) {
                    mathToRender.add(entity);
                }
            }
            // When every entity already has a bitmap, no task runs and the state is not written.
            if (mathToRender.isEmpty()) {
                return Unit.INSTANCE;
            }
            newBitmaps = CoroutineUtils.newHashMap();
            Context context = this.$context;
            String textColorHex = this.$textColorHex;
            int fontSizeSp = this.$fontSizeSp;
            // newBitmaps is passed into the task, and whatever it holds once the task finishes is
            // what gets merged below.
            MultiTaskContinuation2 renderTask = new MultiTaskContinuation2(context, textColorHex, mathToRender, newBitmaps, null, fontSizeSp);
            this.L$0 = null;
            // Saved before the call that may suspend, together with label 1, so the resume branch
            // can find it.
            this.L$1 = newBitmaps;
            this.label = 1;
            // A suspended run returns here; the coroutine later re-enters invokeSuspend at label
            // 1.
            if (ContextRunner.run(this, renderTask) == suspended) {
                return suspended;
            }
        }
        // An empty result skips the state write entirely, so readers of the state are not handed a
        // new map with no changes.
        if (!newBitmaps.isEmpty()) {
            MutableState bitmapsState = this.$bitmaps$delegate;
            // It starts from the state's current value rather than initialBitmaps, so bitmaps
            // stored by other work are kept; putAll lets a new bitmap replace one with the same
            // key.
            AbstractMap toMutableMap = MapFactory2.toMutableMap((Map) bitmapsState.getValue());
            toMutableMap.putAll(newBitmaps);
            bitmapsState.setValue(MapConversions.toImmutableMap(toMutableMap));
        }
        return Unit.INSTANCE;
    }
}
