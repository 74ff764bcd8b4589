/*
 * Runs the greeting's reveal sequence once isRevealed is true. It measures the title and subtitle
 * lines, animates clock to the taller text height, then waits on two video tasks before calling
 * the latest onFinished callback. Each wait is bounded: 500 ms for measuring, 1 s and then 15 s
 * for the video, and a 1.5 s pause after a FAILED outcome. Cases have no break, so a step that
 * finishes without suspending falls straight into the next one, and label matters only on resume.
 */
package com.meta.hatch.ui.onboarding;

import kotlin.jvm.functions.Function2;
import app.messaging.ResultWrapper;
import app.messaging.LayoutHelpers;
import app.messaging.LoadingStatus;
import app.messaging.EasingCurve;
import app.messaging.SessionHandle;
import app.messaging.LineHeights;
import app.messaging.AnimatableValue;
import app.messaging.Dimension;
import app.messaging.HatchSuspendTask;
import app.messaging.HatchSuspendLambda3;
import app.messaging.FloatSink;
import app.messaging.ConnectorStateHolder;
import app.messaging.ResultUnwrapper2;
import app.messaging.CoroutineErrors;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.DelayHelper;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.DelayHelper2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class HatchOnboardingUiFlowGreetingKt$HatchOnboardingUiFlowGreeting$1$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public float savedHeight;
    public Object savedValue;
    public int label;
    /**
     * Read only on the first run; when false, the body returns without animating or calling
     * onFinished.
     */
    public final boolean isRevealed;
    /**
     * Animated toward the measured text height; its current value also sets how long the animation
     * runs.
     */
    public final AnimatableValue clock;
    public final SessionHandle video;
    public final FloatSink titleLinesDelegate;
    public final FloatSink subtitleLinesDelegate;
    /**
     * Read only at the very end, so the callback held at that moment is the one invoked.
     */
    public final ConnectorStateHolder latestOnFinishedDelegate;

    public HatchOnboardingUiFlowGreetingKt$HatchOnboardingUiFlowGreeting$1$1(AnimatableValue clock, FloatSink titleLinesDelegate,
                                                                      FloatSink subtitleLinesDelegate, ConnectorStateHolder latestOnFinishedDelegate, SessionHandle video,
                                                                      Continuation completion, boolean isRevealed) {
        super(2, completion);
        this.isRevealed = isRevealed;
        this.clock = clock;
        this.video = video;
        this.titleLinesDelegate = titleLinesDelegate;
        this.subtitleLinesDelegate = subtitleLinesDelegate;
        this.latestOnFinishedDelegate = latestOnFinishedDelegate;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HatchOnboardingUiFlowGreetingKt$HatchOnboardingUiFlowGreeting$1$1(
                clock, titleLinesDelegate, subtitleLinesDelegate, latestOnFinishedDelegate, video, completion, isRevealed);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((HatchOnboardingUiFlowGreetingKt$HatchOnboardingUiFlowGreeting$1$1)
                CoroutineErrors.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        float height;
        switch (label) {
            case 0:
                ResultUnwrapper2.throwIfFailure(value);
                if (!isRevealed) {
                    return Unit.INSTANCE;
                }

                // The line-measuring lambda over both delegates gets at most 500 ms before the
                // heights are computed.
                HatchSuspendLambda3 measureLines = new HatchSuspendLambda3(subtitleLinesDelegate, titleLinesDelegate, null, 19);
                label = 1;
                if (DelayHelper2.withTimeout(this, measureLines, 500L) == suspended) {
                    return suspended;
                }
            case 1:
                ResultUnwrapper2.throwIfFailure(value);
                // The taller measurement wins; for example, a title measuring 96 and a subtitle
                // measuring 48 give a height of 96.
                height = Math.max(LineHeights.TITLE.measure(titleLinesDelegate.lines()),
                        LineHeights.SUBTITLE.measure(subtitleLinesDelegate.lines()));
                AnimatableValue target = clock;
                Float targetValue = LayoutHelpers.boxFloat(height);
                // The duration is the distance still to cover, cut to an int and floored at zero.
                // Animating to 300 from 120 gives 180, and a clock already past the target gives
                // 0.
                int duration = (int) (height - MutableState.A00(clock));
                if (duration < 0) {
                    duration = 0;
                }

                Dimension spec = Dimension.of(EasingCurve.DEFAULT, duration, 0);
                savedHeight = height;
                label = 2;
                // The video waits begin only after animateTo returns.
                if (AnimatableValue.animateTo(target, spec, targetValue, this) == suspended) {
                    return suspended;
                }
            case 2:
                // savedHeight is restored and saved again around each later suspension.
                height = savedHeight;
                ResultUnwrapper2.throwIfFailure(value);
                // Waits at most 1000 ms on the first video task, then checks whether the video is
                // still loading.
                HatchSuspendTask awaitReady = HatchSuspendTask.newInstance(video, null, 69);
                savedHeight = height;
                label = 3;
                if (DelayHelper2.withTimeout(this, awaitReady, 1000L) == suspended) {
                    return suspended;
                }
            case 3:
                height = savedHeight;
                ResultUnwrapper2.throwIfFailure(value);
                // Still loading after the first wait: trigger the video again.
                if (video.loadingStatus.getValue() == LoadingStatus.LOADING) {
                    video.reload();
                }
                // Waits at most 15000 ms on the second video task. Its result stays in value, so
                // case 4 sees it whether or not this call suspended.
                HatchSuspendTask awaitOutcome = HatchSuspendTask.newInstance(video, null, 71);
                savedHeight = height;
                label = 4;
                value = DelayHelper2.withTimeout(this, awaitOutcome, 15000L);
                if (value == suspended) {
                    return suspended;
                }
            case 4:
                height = savedHeight;
                ResultUnwrapper2.throwIfFailure(value);
                // Only a FAILED outcome holds the screen for 1500 ms before finishing; any other
                // value finishes at once.
                if (value == LoadingStatus.FAILED) {
                    savedValue = null;
                    savedHeight = height;
                    this.label = 5;
                    if (DelayHelper.delay(this, 1500L) == suspended) {
                        return suspended;
                    }
                }
                ResultWrapper.invokeCallback(latestOnFinishedDelegate.getValue());
                return Unit.INSTANCE;
            case 5:
                ResultUnwrapper2.throwIfFailure(value);
                // Resuming after the 1500 ms pause; the callback is read at this point.
                ResultWrapper.invokeCallback(latestOnFinishedDelegate.getValue());
                return Unit.INSTANCE;
            default:
                throw CoroutineErrors.unexpectedLabel();
        }
    }
}
