/*
 * Coroutine body that fills renderResult$delegate for one math expression. It first asks
 * HatchKatexRenderer.renderToBitmap for a bitmap and, when one comes back, stores it as a
 * BitmapResult and stops. Otherwise it clears the state to null and awaits renderAsync, resuming
 * at label 1. The awaited value is stored as a RenderResult; any failure other than cancellation
 * becomes an ErrorResult carrying the exception message, or "Unknown error".
 */
package com.meta.hatch.ui.chat.richmedia;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.BitmapResult;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import app.messaging.ErrorResult;
import app.messaging.RenderResult;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class HatchMathContentKt$HatchMathContent$1$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $expression;
    public final int $fontSizeSp;
    public final boolean $isRenderingEnabled;
    /**
     * Holds null while the asynchronous render runs, then a BitmapResult, ErrorResult or whatever
     * RenderResult renderAsync returned.
     */
    public final MutableState $renderResult$delegate;
    public final String $textColorHex;
    public final boolean $displayMode;
    public Object L$0;
    public Object L$1;
    /**
     * 0 is the first entry and 1 is after renderAsync suspended; any other value throws
     * illegalResume.
     */
    public int label;

    public HatchMathContentKt$HatchMathContent$1$1(Context context, MutableState mutableState, String expression, String textColorHex, Continuation continuation, int fontSizeSp, boolean isRenderingEnabled, boolean displayMode) {
        super(2, continuation);
        this.$isRenderingEnabled = isRenderingEnabled;
        this.$expression = expression;
        this.$displayMode = displayMode;
        this.$textColorHex = textColorHex;
        this.$fontSizeSp = fontSizeSp;
        this.$context = context;
        this.$renderResult$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HatchMathContentKt$HatchMathContent$1$1(this.$context, this.$renderResult$delegate, this.$expression, this.$textColorHex, continuation, this.$fontSizeSp, this.$isRenderingEnabled, this.$displayMode);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((HatchMathContentKt$HatchMathContent$1$1) CoroutineUtils.createContinuation(continuation, coroutineScope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        MutableState mutableState;
        MutableState failureState;
        Exception exception = null;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalResume();
            }
            // Both slots hold the same state object; they are restored because locals are lost
            // across the suspension.
            mutableState = (MutableState) this.L$1;
            failureState = (MutableState) this.L$0;
            try {
                // A failure delivered by renderAsync surfaces here. Cancellation is rethrown so
                // the coroutine still stops; any other exception is kept for the ErrorResult
                // below.
                ResultUnwrapper2.throwOnFailure($result);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e2) {
                exception = e2;
            }
        } else {
            ResultUnwrapper2.throwOnFailure($result);
            // With rendering off, it returns without touching the result state.
            if (!this.$isRenderingEnabled) {
                return Unit.INSTANCE;
            }
            HatchKatexRenderer hatchKatexRenderer = HatchKatexRenderer.INSTANCE;
            String str = this.$expression;
            boolean z = this.$displayMode;
            Bitmap bitmapRenderToBitmap = hatchKatexRenderer.renderToBitmap(str, this.$textColorHex, this.$fontSizeSp, z);
            MutableState mutableState2 = this.$renderResult$delegate;
            // A bitmap from the synchronous call is final; renderAsync is never reached in that
            // case.
            if (bitmapRenderToBitmap != null) {
                BitmapResult bitmapResult = new BitmapResult();
                bitmapResult.bitmap = bitmapRenderToBitmap;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                mutableState2.setValue(bitmapResult);
                return Unit.INSTANCE;
            }
            // Clearing the state removes any earlier result while the asynchronous render is
            // pending.
            mutableState2.setValue(null);
            mutableState = this.$renderResult$delegate;
            failureState = mutableState;
            try {
                Context context = this.$context;
                String str2 = this.$expression;
                boolean z2 = this.$displayMode;
                String str3 = this.$textColorHex;
                int i = this.$fontSizeSp;
                this.L$0 = mutableState;
                this.L$1 = mutableState;
                // State and label are saved before the call so a suspended renderAsync resumes in
                // the label 1 branch.
                this.label = 1;
                // Argument order differs from renderToBitmap: context, expression, colour,
                // continuation, font size, then display mode.
                $result = hatchKatexRenderer.renderAsync(context, str2, str3, this, i, z2);
                if ($result == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e2) {
                exception = e2;
            }
        }
        RenderResult renderResult = null;
        if (exception == null) {
            try {
                // A value that is not a RenderResult throws ClassCastException, which is then
                // reported as an ErrorResult.
                renderResult = (RenderResult) $result;
            } catch (Exception e3) {
                exception = e3;
            }
        }
        if (exception != null) {
            String message = exception.getMessage();
            // Example: an exception with message "bad input" yields ErrorResult("bad input"); one
            // with a null message yields ErrorResult("Unknown error").
            if (message == null) {
                message = "Unknown error";
            }
            renderResult = new ErrorResult(message);
            mutableState = failureState;
        }
        // Exactly one value is written on this path: the received RenderResult or the ErrorResult
        // built above.
        mutableState.setValue(renderResult);
        return Unit.INSTANCE;
    }
}
