/*
 * Takes a screenshot of a window's decor view into a bitmap-backed source using a supplied
 * suspending capture function, and falls back to a second capture routine when that fails.
 * takeScreenshot is a state machine. State 0 checks the view size, picks a cached or new bitmap
 * and calls the capture function; state 1 resumes with that function's result; state 2 resumes
 * after the fallback. A valid capture returns the source. An invalid result, an exception or an
 * OutOfMemoryError recycles the source and hands the window to the fallback, or yields null when
 * there is no fallback.
 */
package com.meta.metaai.contextual.screenshot;

import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;

import app.messaging.BitmapScreenshotSource;
import kotlin.coroutines.Continuation;
import app.messaging.CollectionFactory;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.ListUtils;
import app.messaging.FallbackCapture;
import app.messaging.Logger4;
import app.messaging.MontageUtils;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.ScreenshotContinuation;
import app.messaging.ScreenshotOptions;
import app.messaging.ScreenshotSource;
import app.messaging.StringUtils2;
import app.messaging.SuspendFunction2;

import java.util.List;

public final class ScreenshotHelper {
    /**
     * Shared instance built through the int constructor, which ignores its argument.
     */
    public static final ScreenshotHelper INSTANCE = new ScreenshotHelper(0);

    public ScreenshotHelper() {}

    public ScreenshotHelper(int i) {}

    public final Object takeScreenshot(Window window, final ScreenshotOptions screenshotOptions, FallbackCapture fallbackCapture, final Continuation continuation, final SuspendFunction2 suspendFunction2) {
        ScreenshotContinuation screenshotContinuation;
        // Resume the caller's state machine if it is ours, otherwise start a new one.
        if (continuation instanceof ScreenshotContinuation screenshotContinuation2 && screenshotContinuation2.tag == 2
                && (screenshotContinuation2.label & Integer.MIN_VALUE) != 0) {
            screenshotContinuation = screenshotContinuation2;
            // Tag 2 identifies a continuation of this method, and clearing the top bit leaves the
            // state number; for example, 0x80000001 becomes 1.
            screenshotContinuation.label = screenshotContinuation.label - Integer.MIN_VALUE;
        } else {
            screenshotContinuation = new ScreenshotContinuation(this, continuation, 2);
        }
        Object result = screenshotContinuation.result;
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = screenshotContinuation.label;
        ScreenshotSource screenshotSource = null;
        View decorView = null;
        if (label == 0) {
            ResultUnwrapper2.throwOnFailure(result);
            decorView = window.getDecorView();
            Preconditions2.checkNotNull(decorView);
            // A view with zero width or height yields null without trying either the capture or
            // the fallback.
            if (decorView.getWidth() <= 0 || decorView.getHeight() <= 0) {
                return null;
            }
        } else if (label == 1) {
            // Window, fallback and source are restored from the continuation, since the locals
            // were lost during suspension.
            screenshotSource = (ScreenshotSource) screenshotContinuation.screenshot;
            fallbackCapture = (FallbackCapture) screenshotContinuation.fallback;
            window = (Window) screenshotContinuation.window;
        } else if (label == 2) {
            ResultUnwrapper2.throwOnFailure(result);
            // State 2 returns whatever the fallback produced.
            return result;
        } else {
            throw CoroutineUtils.unexpectedLabel();
        }
        try {
            if (label == 0) {
                final int width = decorView.getWidth();
                final int height = decorView.getHeight();
                // Reuse a cached bitmap of the same size when one is available.
                final List listFromMap = MontageUtils.getListFromMap(StringUtils2.concatIntIntString(width, height, ","), screenshotOptions.cache);
                Bitmap bitmap;
                if (listFromMap != null && !listFromMap.isEmpty()) {
                    final Object first = ListUtils.firstOrNull(listFromMap);
                    if (first == null) {
                        // A non-empty list whose first element is null is treated as an illegal
                        // state.
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    bitmap = (Bitmap) first;
                } else {
                    // A new bitmap takes the pixel config from the options.
                    bitmap = Bitmap.createBitmap(width, height, screenshotOptions.config);
                    Preconditions2.checkNotNull(bitmap);
                }
                screenshotSource = new BitmapScreenshotSource(bitmap, screenshotOptions);
                screenshotContinuation.savedObject1 = null;
                screenshotContinuation.window = window;
                screenshotContinuation.fallback = fallbackCapture;
                screenshotContinuation.savedObject4 = null;
                // Window and fallback are saved as well, because a failure after resumption still
                // needs them for the fallback call.
                screenshotContinuation.screenshot = screenshotSource;
                screenshotContinuation.label = 1;
                result = suspendFunction2.invoke(screenshotSource, screenshotContinuation);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // A failed capture is rethrown here so that the catch blocks below log it and the
                // fallback path runs.
                ResultUnwrapper2.throwOnFailure(result);
            }
            // Any result that isValidResult rejects falls through to recycling and the fallback,
            // in the same way as an exception.
            if (CollectionFactory.isValidResult(result)) {
                return screenshotSource;
            }
        } catch (OutOfMemoryError e) {
            // OutOfMemoryError is an Error rather than an Exception, so it needs its own catch to
            // reach the fallback.
            Logger4.error("MetaAiScreenshot", "OOM when taking screenshot", e);
        } catch (Exception e) {
            Logger4.error("MetaAiScreenshot", "Exception when taking screenshot", e);
        }
        if (screenshotSource != null) {
            // The failed source is never returned, so it is recycled before any fallback runs.
            screenshotSource.recycle();
        }
        if (fallbackCapture == null) {
            return null;
        }
        screenshotContinuation.savedObject1 = null;
        screenshotContinuation.window = null;
        screenshotContinuation.fallback = null;
        screenshotContinuation.savedObject4 = null;
        screenshotContinuation.screenshot = null;
        // The slots are cleared and the state is set to 2, so a suspended fallback resumes
        // straight into returning its result.
        screenshotContinuation.label = 2;
        final Object capture = fallbackCapture.capture(window, screenshotContinuation);
        if (capture == coroutineSingletons) {
            return coroutineSingletons;
        }
        return capture;
    }
}
