/*
 * A one-shot coroutine that highlights a reply in the conversation list. It asks the model for the
 * key to highlight for $id, waits until that item is visible and the list has settled, then sets
 * the active highlight key, runs the glow on $highlightGlowAlpha and clears the key. Each
 * suspension stores its step in label (1 fetch, 2 visibility, 3 settle, 4 glow) and keeps the key
 * in L$0 and the visibility flag in Z$0, so invokeSuspend can resume in the right block. A null
 * key or a false visibility result ends it without touching the highlight state.
 */
package com.meta.hatch.ui.chat.view;

import app.messaging.AnimatableValue;
import app.messaging.ChatDispatchLambda;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.LayoutHelpers;
import app.messaging.ResultUnwrapper2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HatchConversationKt$HatchConversationContent$6$1$1 extends SuspendLambda implements Function1<Object, Object> {
    public Object L$0;
    public boolean Z$0;
    public int label;
    public final HatchChatViewModel $model;
    public final String $id;
    public final LazyListState $list;
    public final AnimatableValue $highlightGlowAlpha;
    public final MutableState $activeHighlightKey$delegate;

    public HatchConversationKt$HatchConversationContent$6$1$1(AnimatableValue ga, LazyListState state, MutableState state1,
            HatchChatViewModel model, String s, Continuation vr) {
        $model = model;
        $id = s;
        $list = state;
        $highlightGlowAlpha = ga;
        $activeHighlightKey$delegate = state1;
        super(1, vr);
    }

    /**
     * Builds a fresh instance with the same captured values and the new continuation, so each run
     * starts at label 0 with empty L$0 and Z$0.
     */
    @Override
    public final Continuation create(Continuation vr) {
        HatchChatViewModel model = $model;
        String s = $id;
        LazyListState state = $list;
        AnimatableValue ga = $highlightGlowAlpha;
        MutableState state1 = $activeHighlightKey$delegate;
        return new HatchConversationKt$HatchConversationContent$6$1$1(ga, state, state1, model, s, vr);
    }

    @Override
    public Object invoke(Object obj) {
        // createWith yields an instance bound to obj, which is then run from its start with Unit
        // as the initial result.
        return ((HatchConversationKt$HatchConversationContent$6$1$1) LayoutHelpers.createWith(obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Object highlightKey;
        boolean visible;
        highlight: {
            awaitVisible: {
                // Resumption jumps into the middle: label 2 breaks out of awaitVisible to read the
                // visibility result, label 3 breaks out of highlight to start the glow, and label
                // 4 only clears the key.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                if (label != 4) {
                                    throw CoroutineUtils.resumeBeforeInvoke();
                                }
                                ResultUnwrapper2.throwOnFailure(obj);
                                $activeHighlightKey$delegate.setValue(null);
                                return Unit.INSTANCE;
                            }
                            visible = Z$0;
                            highlightKey = L$0;
                            ResultUnwrapper2.throwOnFailure(obj);
                            break highlight;
                        }
                        highlightKey = L$0;
                        ResultUnwrapper2.throwOnFailure(obj);
                        break awaitVisible;
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    HatchChatViewModel model = $model;
                    String str = $id;
                    this.label = 1;
                    obj = model.fetchReplyWithTimeout(str, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // The fetched value must be a String or null; null means there is nothing to
                // highlight and ends the coroutine.
                String str2 = (String) obj;
                highlightKey = str2;
                if (highlightKey == null) {
                    return Unit.INSTANCE;
                }
                LazyListState state = $list;
                ChatDispatchLambda dispatchLambda = ChatDispatchLambda.create($model, 38);
                // The key goes into L$0 because locals are lost when the call suspends and
                // invokeSuspend is re-entered at label 2.
                L$0 = highlightKey;
                this.label = 2;
                obj = HatchConversationViewportKt.awaitItemVisible(state, str2, this, dispatchLambda, true);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            visible = CollectionFactory.isTrue(obj);
            // awaitItemVisible turns a null result from its timed wait into false, and false skips
            // the scroll wait and the glow.
            if (!visible) {
                return Unit.INSTANCE;
            }
            LazyListState lazyListState = $list;
            L$0 = highlightKey;
            Z$0 = visible;
            this.label = 3;
            // The key is published only after awaitScrollSettled returns, so the highlight appears
            // once the list has settled.
            if (HatchConversationViewportKt.awaitScrollSettled(lazyListState, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        $activeHighlightKey$delegate.setValue(highlightKey);
        AnimatableValue ga = $highlightGlowAlpha;
        // L$0 is cleared because the key is already held by $activeHighlightKey$delegate and is
        // not read again after label 4.
        L$0 = null;
        Z$0 = visible;
        this.label = 4;
        if (HatchHighlightGlowKt.runHighlightGlow(ga, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        // Same clearing as the label-4 resume path, taken when runHighlightGlow completes without
        // suspending.
        $activeHighlightKey$delegate.setValue(null);
        return Unit.INSTANCE;
    }
}
