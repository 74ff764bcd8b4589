/*
 * Coroutine that yields a render outcome for one math expression using a pooled WebView. A bitmap
 * cached under cacheKey is returned straight away wrapped in a BitmapResult. Otherwise it waits
 * for ensureWebViewReady (label 1); a not-true answer becomes an ErrorResult. If the WebView is
 * ready, it installs a callback, posts a JSON render request and a 10-second timeout on the
 * WebView's handler, and suspends on a cancellable result (label 2), whose value it returns as is.
 */
package com.meta.hatch.ui.chat.richmedia;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.BitmapResult;
import app.messaging.CancellableResult;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import app.messaging.DispatchLambda3;
import app.messaging.ErrorResult;
import app.messaging.HatchBridge;
import app.messaging.HatchTaggedLambda;
import app.messaging.LayoutHelpers;
import app.messaging.PooledWebView;
import app.messaging.RenderPostTask;
import app.messaging.RenderTimeoutTask;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.graphics.Bitmap;
import android.os.Handler;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * The six captured values are final and copied by create; only label tracks progress between
 * suspension points.
 */
public final class HatchKatexRenderer$renderToBitmap$rendered$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $cacheKey;
    public final String $expression;
    public final int $fontSizeSp;
    public final PooledWebView $pooled;
    public final String $textColor;
    public final boolean $displayMode;
    /**
     * 0 is the first entry, 1 is after the readiness wait and 2 is after the render reply; any
     * other value throws illegalResume.
     */
    public int label;

    public HatchKatexRenderer$renderToBitmap$rendered$1(PooledWebView pooled, String cacheKey, String expression, String textColor, Continuation continuation, int fontSizeSp, boolean displayMode) {
        super(2, continuation);
        this.$cacheKey = cacheKey;
        this.$pooled = pooled;
        this.$expression = expression;
        this.$displayMode = displayMode;
        this.$textColor = textColor;
        this.$fontSizeSp = fontSizeSp;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HatchKatexRenderer$renderToBitmap$rendered$1(this.$pooled, this.$cacheKey, this.$expression, this.$textColor, continuation, this.$fontSizeSp, this.$displayMode);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((HatchKatexRenderer$renderToBitmap$rendered$1) CoroutineUtils.createContinuation(continuation, coroutineScope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw CoroutineUtils.illegalResume();
                    }
                    // At label 2, $result already holds the value delivered to the pending result,
                    // so it is returned without further checks.
                    ResultUnwrapper2.throwOnFailure($result);
                    return $result;
                }
                // At label 1, $result is the readiness answer and falls through to the check
                // below.
                ResultUnwrapper2.throwOnFailure($result);
            } else {
                ResultUnwrapper2.throwOnFailure($result);
                HatchKatexRenderer renderer = HatchKatexRenderer.INSTANCE;
                // A cache hit avoids the WebView entirely, including its readiness wait.
                Bitmap bitmapCachedBitmap = HatchKatexRenderer.getCachedBitmap(this.$cacheKey);
                if (bitmapCachedBitmap != null) {
                    BitmapResult bitmapResult = new BitmapResult();
                    bitmapResult.bitmap = bitmapCachedBitmap;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return bitmapResult;
                }
                PooledWebView pooledWebView = this.$pooled;
                // The label is set before the call so that a suspended call resumes at the
                // readiness check.
                this.label = 1;
                $result = HatchKatexRenderer.ensureWebViewReady(pooledWebView, renderer, this);
                if ($result == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            Object renderResult;
            // Any readiness answer that is not true becomes an ErrorResult instead of an
            // exception.
            if (!CollectionFactory.isTrue($result)) {
                renderResult = new ErrorResult("WebView initialization timed out");
            } else {
                PooledWebView pooledWebView2 = this.$pooled;
                String str = this.$expression;
                boolean z = this.$displayMode;
                String str2 = this.$textColor;
                int i = this.$fontSizeSp;
                // Set before the pending result is created, so a suspended wait resumes in the
                // label 2 branch and returns the delivered value.
                this.label = 2;
                int instanceState = HatchKatexRenderer.instanceState;
                CancellableResult pendingResult = HatchBridge.newCancellableResult(this);
                // JSON request with five keys; density comes from the WebView's display metrics as
                // a double, and fontSizeSp is sent as the int it was given.
                String payload = CoroutineUtils.asString(CollectionFactory.newJsonObject().put("expression", str).put("displayMode", z).put("textColor", str2)
                        .put("density", CoroutineUtils.toDouble(LayoutHelpers.getDisplayMetrics(pooledWebView2.webView).density)).put("fontSizeSp", i));
                RenderTimeoutTask timeoutTask = new RenderTimeoutTask(pooledWebView2, pendingResult);
                // The callback holding the pending result and the timeout task is installed before
                // anything is posted, so it is already in place when the posted render task runs.
                pooledWebView2.pendingCallback.set(new HatchTaggedLambda(22, pendingResult, pooledWebView2, timeoutTask));
                Handler handler = pooledWebView2.handler;
                // The timeout task gets the pending result and is scheduled 10000 ms, i.e. 10
                // seconds, ahead.
                handler.postDelayed(timeoutTask, 10000L);
                handler.post(new RenderPostTask(pooledWebView2, payload));
                // If the waiting coroutine is cancelled, the handler built here gets the pooled
                // WebView and the timeout task.
                pendingResult.invokeOnCancellation(DispatchLambda3.of(pooledWebView2, timeoutTask, 46));
                // If the result is already available it is returned directly; otherwise the
                // coroutine suspends until it is delivered.
                renderResult = pendingResult.getResult();
                if (renderResult == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            return renderResult;
        } catch (Throwable thrown) {
            // Every throwable leaves unchanged, whether or not it is checked.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
