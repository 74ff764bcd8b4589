/*
 * A coroutine body that uses PixelCopy to copy the window holding a given view into the
 * destination bitmap of a screenshot source, then returns the copy result. create builds a fresh
 * instance that carries the captured view and provider and stores the call argument as the source;
 * invoke then runs invokeSuspend. State 0 issues the request and waits on a SuspendResult that the
 * PixelCopy callback completes. State 1 returns the value delivered on resumption.
 */
package com.meta.metaai.contextual.screenshot;

import kotlin.jvm.functions.Function2;
import android.view.PixelCopy;
import android.view.View;

import app.messaging.ArgChecker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import kotlin.coroutines.Continuation;
import app.messaging.ModernPixelCopyScreenshotProvider;
import app.messaging.Preconditions2;
import app.messaging.ResultCallback;
import app.messaging.ResultMapper4;
import app.messaging.ResultUnwrapper2;
import app.messaging.ScreenshotSource;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.SuspendResult;

import kotlin.Unit;

public final class ModernPixelCopyScreenshotProvider$takeScreenshot$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the ScreenshotSource argument; rootView and provider keep the view and provider across
     * the suspension.
     */
    public Object source;
    public Object rootView;
    public Object provider;
    /**
     * 0 before the request is made, 1 after resumption.
     */
    public int label;
    public final View $rootView;
    public final ModernPixelCopyScreenshotProvider this$0;

    public ModernPixelCopyScreenshotProvider$takeScreenshot$2(final View view, final ModernPixelCopyScreenshotProvider outer, final Continuation continuation) {
        // Arity 2 matches the source and continuation arguments that invoke receives.
        super(2, continuation);
        $rootView = view;
        this$0 = outer;
    }

    @Override
    public final Continuation create(final Object source, final Continuation continuation) {
        final ModernPixelCopyScreenshotProvider$takeScreenshot$2 modernPixelCopyScreenshotProvider$takeScreenshot$2 = new ModernPixelCopyScreenshotProvider$takeScreenshot$2($rootView, this$0, continuation);
        modernPixelCopyScreenshotProvider$takeScreenshot$2.source = source;
        return modernPixelCopyScreenshotProvider$takeScreenshot$2;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        // Builds a continuation for the two arguments and starts it with Unit as the first result.
        return ((ModernPixelCopyScreenshotProvider$takeScreenshot$2) CoroutineUtils.createContinuation(o2, o, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final ScreenshotSource screenshotSource = (ScreenshotSource) this.source;
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0 -> {
                ResultUnwrapper2.throwOnFailure(o);
                final View view = $rootView;
                final ModernPixelCopyScreenshotProvider screenshotProvider = this$0;
                this.source = screenshotSource;
                this.rootView = view;
                this.provider = screenshotProvider;
                // The label is set before the request so that a later resumption enters state 1
                // and returns the copy result.
                this.label = 1;
                final SuspendResult suspendResult = ArgChecker.suspendAndCapture(this);
                final PixelCopy.Request build = PixelCopy.Request.Builder.ofWindow(view).setDestinationBitmap(screenshotSource.getDestinationBitmap()).build();
                Preconditions2.checkNotNull(build);
                // ResultMapper4 serves as the executor and ResultCallback as the consumer of the
                // PixelCopy result, and that consumer completes suspendResult.
                PixelCopy.request(build, new ResultMapper4(this$0, 4), new ResultCallback(suspendResult));
                final Object await = suspendResult.await();
                // If the callback has not completed yet, the suspension marker goes back to the
                // caller; otherwise the result is returned directly.
                if (await == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return await;
            }
            case 1 -> {
                ResultUnwrapper2.throwOnFailure(o);
                return o;
            }
            default -> {
                throw CoroutineUtils.unexpectedLabel();
            }
        }
    }
}
