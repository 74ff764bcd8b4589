/*
 * Hosts a side panel that rests shifted right by its own width when closed and at translation 0
 * when open. While it moves, the optional underlying view slides from 0 to minus the panel width
 * and a scrim fades from alpha 0 to 0.4. The current ThreadHistoryState (CLOSED, OPEN, ANIMATING
 * or DRAGGING) lives in stateFlow. transitionState maps each from/to pair to a coroutine launched
 * on the view's lifecycle scope with a retrying exception handler. The suspend helpers are
 * resumable state machines: each keeps its locals in continuation fields and emits ANIMATING
 * before moving anything. Touches flow from onInterceptTouchEvent and onTouchEvent through
 * TouchHandler into setDragProgress and endDrag. endDrag picks OPEN or CLOSED and hands the settle
 * to transitionState.
 */
package com.facebook.messaging.aibot.threading.history.slidingpanel;

import X.AccessibilityEventType;
import X.AccessibilityEvents;
import kotlinx.coroutines.flow.MutableStateFlow;
import X.AnimateSizeContinuation;
import X.AnimatorCancellationHandlers;
import X.AnimatorHelpers;
import app.messaging.AnimatorStarter;
import X.AnimatorUpdater;
import X.CancellableContinuations;
import X.CancellationHandlers;
import X.ClosePanelLambda;
import X.ContinuationHelpers;
import X.ContinuationStateKeyed;
import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import app.messaging.DelayHelper;
import app.messaging.LayoutUtils;
import app.messaging.Logger4;
import app.messaging.MathUtils;
import app.messaging.MultiActionAnimatorListener;
import X.MultiplexLayoutChangeListener;
import X.OpenPanelContinuation;
import X.OpenPanelLambda;
import app.messaging.Pair2;
import X.PanelAnimationUpdateListener;
import X.PanelSpringEndListener;
import X.PanelSpringUpdateListener;
import X.PanelTouchTarget;
import androidx.dynamicanimation.animation.FloatValueHolder;
import X.QGQ;
import X.ReceiverCoroutine;
import X.SettleDragLambda;
import X.SettlePanelContinuation;
import X.SlidingPanelAnimationContinuation;
import X.StateFlowHelpers;
import app.messaging.StringTable;
import X.ThreadHistoryState;
import X.TouchHandler;
import app.messaging.TraceLogger2;
import X.TransitionCallback;
import app.messaging.ViewHelpers3;
import X.ViewModelSubscriber;
import X.ZeroWidthLayoutException;
import kotlinx.coroutines.CancellableContinuationImpl;
import X._8Wp;
import androidx.dynamicanimation.animation.SpringForce;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import dalvik.annotation.optimization.NeverInline;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Job;

import redex.$StoreFenceHelper;

public final class AiThreadHistorySlidingPanelView extends FrameLayout {
    /**
     * Share of the view's width that the panel takes; resetPanel restores it to 0.9.
     */
    public float panelWidthFraction;
    /**
     * Optional; every use checks for null, and onDetachedFromWindow clears it.
     */
    public View underlyingView;
    public FrameLayout panelLayout;
    public View scrimView;
    /**
     * Holds the current ThreadHistoryState; isPanelShown treats every value except CLOSED as
     * shown.
     */
    public MutableStateFlow stateFlow;
    /**
     * The coroutine last launched by transitionState, or null. beginDrag, onDetachedFromWindow and
     * the ANIMATING transitions cancel it.
     */
    public Job transitionJob;
    public TransitionCallback transitionCallback;
    public TouchHandler touchHandler;
    /**
     * The state seen when a drag began; a repeated beginDrag during an ongoing drag does not
     * overwrite it.
     */
    public ThreadHistoryState stateBeforeDrag;
    /**
     * Fling speed in pixels per second, written by endDrag. transitionState reads it for a drag
     * settle and then zeroes it.
     */
    public float dragVelocity;
    public MutableStateFlow pendingCallback;

    /**
     * Example: a view 1000 pixels wide with fraction 0.9 gives 900. Before layout the width is 0,
     * so callers guard against a zero result.
     */
    public static float getPanelWidth(final AiThreadHistorySlidingPanelView $this) {
        return $this.getWidth() * $this.panelWidthFraction;
    }

    /**
     * Suspends until the animator finishes, then resumes the caller with Unit. The caller's
     * continuation is wrapped as cancellable so that cancelling the coroutine reaches the
     * animator.
     */
    public static final Object awaitAnimation(final ValueAnimator anim, final Continuation<? super Unit> cont) {
        final CancellableContinuationImpl cancellable = ContinuationHelpers.createCancellable(cont);
        final MultiActionAnimatorListener listener = new MultiActionAnimatorListener(cancellable, anim, 2);
        anim.addListener(listener);
        // The listener and the cancellation handler are attached before the start, so an end or a
        // cancel that happens right away is still delivered to the continuation.
        cancellable.invokeOnCancellation(AnimatorCancellationHandlers.create(anim, listener, 17));
        AnimatorStarter.start(anim);
        final Object await = cancellable.getResult();
        // getResult gives either the suspended marker, which is passed up, or an already available
        // outcome, which is turned into Unit.
        return await != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : await;
    }

    /**
     * Animates the panel from wherever it is now back to the closed pose, then hides the view and
     * calls the transition callback. The same cleanup runs on success, on zero width and on
     * failure; on failure the throwable is rethrown after the cleanup.
     */
    public static final Object animateClose(final AiThreadHistorySlidingPanelView $this, final Continuation<? super Unit> $completion) {
        try {
            // The shared continuation class is only reused for the close variant (case index 0)
            boolean sameVariant;
            if ($completion instanceof ContinuationStateKeyed) {
                sameVariant = ((ContinuationStateKeyed) $completion).caseIndex == 0;
            } else {
                sameVariant = false;
            }
            ContinuationStateKeyed continuation;
            resolved:
            {
                if (sameVariant) {
                    continuation = (ContinuationStateKeyed) $completion;
                    final int pendingLabel = continuation.label;
                    // A label with the sign bit set marks this continuation as resuming this same
                    // call. The bit is cleared and the saved state reused; otherwise a fresh
                    // continuation is created.
                    if ((pendingLabel & Integer.MIN_VALUE) != 0) {
                        continuation.label = pendingLabel - Integer.MIN_VALUE;
                        break resolved;
                    }
                }
                continuation = new ContinuationStateKeyed($this, $completion, 0);
            }
            final Object result = continuation.result;
            final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            final int label = continuation.label;
            completed:
            {
                Throwable failure;
                if (label != 0) {
                    // Label 1 is the only resume point: a resume there only checks for a failure
                    // from animatePanel before falling into the success cleanup.
                    if (label != 1) {
                        throw CoroutineUtils.illegalStateError();
                    }
                    try {
                        ResultKt.throwOnFailure(result);
                        break completed;
                    } catch (Throwable t) {
                        failure = t;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    // When the state is already CLOSED there is nothing to close, and no cleanup
                    // or callback runs.
                    if (!$this.isPanelShown()) {
                        return Unit.INSTANCE;
                    }
                    final int width = (int) getPanelWidth($this);
                    // Before layout the width is 0, so the animation is skipped but the view is
                    // still reset and the callback still fires.
                    if (width <= 0) {
                        break completed;
                    }
                    try {
                        final float translationX = $this.panelLayout.getTranslationX();
                        final float panelTo = (float) width;
                        final View underlyingView = $this.underlyingView;
                        float from;
                        if (underlyingView != null) {
                            from = underlyingView.getTranslationX();
                        } else {
                            // Without an underlying view, minus the panel width is passed as its
                            // starting value.
                            from = -panelTo;
                        }
                        final float alpha = $this.scrimView.getAlpha();
                        // The width is saved and the label set to 1 before the call, so a resume
                        // lands in the label-1 branch.
                        continuation.intArg = width;
                        continuation.label = 1;
                        // Starting from the current values lets a close begin mid-drag or
                        // mid-animation. Example: width 900, panel at 300, scrim at 0.27 animates
                        // the panel 300 to 900, the underlying view to 0 and the scrim to 0.
                        if (animatePanel($this, continuation, translationX, panelTo, from, 0.0f, alpha, 0.0f) == coroutine_SUSPENDED) {
                            return coroutine_SUSPENDED;
                        }
                        break completed;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // Failure path, including cancellation: the same cleanup as on success runs first,
                // so the panel never stays half visible, and the throwable is rethrown afterwards.
                resetPanel($this);
                final View underlyingView2 = $this.underlyingView;
                if (underlyingView2 != null) {
                    underlyingView2.requestLayout();
                }
                hideScrim($this);
                final TransitionCallback transitionCallback = $this.transitionCallback;
                if (transitionCallback != null) {
                    transitionCallback.onFinished();
                }
                throw failure;
            }
            // resetPanel hides the view and restores its layout. The underlying view is asked to
            // lay out again after its translation is reset.
            resetPanel($this);
            final View underlyingView3 = $this.underlyingView;
            if (underlyingView3 != null) {
                underlyingView3.requestLayout();
            }
            hideScrim($this);
            final TransitionCallback transitionCallback2 = $this.transitionCallback;
            if (transitionCallback2 != null) {
                transitionCallback2.onFinished();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Springs the panel to targetProgress, where 0 means closed and 1 means open, starting at the
     * given velocity in pixels per second. Closing ends with a full reset and the callback;
     * opening ends with a scroll accessibility event. Resume points are label 1 after the
     * ANIMATING emit and label 2 after the spring.
     */
    public static final Object settlePanel(final AiThreadHistorySlidingPanelView $this, final Continuation<? super Unit> $completion, float targetProgress, float velocity) {
        try {
            SettlePanelContinuation continuation;
            resolved:
            {
                if ($completion instanceof SettlePanelContinuation) {
                    continuation = (SettlePanelContinuation) $completion;
                    final int pendingLabel = continuation.label;
                    if ((pendingLabel & Integer.MIN_VALUE) != 0) {
                        continuation.label = pendingLabel - Integer.MIN_VALUE;
                        break resolved;
                    }
                }
                continuation = new SettlePanelContinuation($this, $completion);
            }
            final Object result = continuation.result;
            final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            final int label = continuation.label;
            completed:
            {
                Throwable failure;
                failed:
                {
                    float scrimAlpha;
                    float underlyingTranslation;
                    float panelTranslation;
                    float panelWidth;
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw CoroutineUtils.illegalStateError();
                            }
                            // At label 2 only targetProgress is needed, because it decides which
                            // cleanup runs.
                            targetProgress = continuation.F$0;
                            try {
                                ResultKt.throwOnFailure(result);
                                break completed;
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                        }
                        scrimAlpha = continuation.F$5;
                        underlyingTranslation = continuation.F$4;
                        panelTranslation = continuation.F$3;
                        panelWidth = continuation.F$2;
                        velocity = continuation.F$1;
                        targetProgress = continuation.F$0;
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        panelWidth = getPanelWidth($this);
                        // The width is floored at 1 so that a zero-width view still gives non-zero
                        // targets.
                        if (panelWidth < 1.0f) {
                            panelWidth = 1.0f;
                        }
                        // Example: panel width 900 and target 1 give panel 0, underlying -900 and
                        // scrim 0.4. Target 0 gives panel 900, underlying 0 and scrim 0.
                        panelTranslation = panelWidth * (1.0f - targetProgress);
                        underlyingTranslation = -panelWidth * targetProgress;
                        scrimAlpha = 0.4f * targetProgress;
                        // The view is made visible, since a settle toward either end needs the
                        // panel drawn.
                        $this.setVisibility(0);
                        final MutableStateFlow stateFlow = $this.stateFlow;
                        final ThreadHistoryState animating = ThreadHistoryState.ANIMATING;
                        // All six values are stored before the emit, so that a resume at label 1
                        // can restore them from the continuation.
                        continuation.F$0 = targetProgress;
                        continuation.F$1 = velocity;
                        continuation.F$2 = panelWidth;
                        continuation.F$3 = panelTranslation;
                        continuation.F$4 = underlyingTranslation;
                        continuation.F$5 = scrimAlpha;
                        continuation.label = 1;
                        if (stateFlow.emit(animating, continuation) == coroutine_SUSPENDED) {
                            return coroutine_SUSPENDED;
                        }
                    }
                    try {
                        continuation.F$0 = targetProgress;
                        continuation.F$1 = velocity;
                        continuation.F$2 = panelWidth;
                        continuation.F$3 = panelTranslation;
                        continuation.F$4 = underlyingTranslation;
                        continuation.F$5 = scrimAlpha;
                        continuation.I$0 = 0;
                        continuation.label = 2;
                        // The spring completes this cancellable continuation, and its result
                        // decides whether the call suspends.
                        final CancellableContinuationImpl cancellable = CancellableContinuations.create(continuation, 1);
                        final float translationX = $this.panelLayout.getTranslationX();
                        // The spring starts at the panel's current translation and runs toward
                        // panelTranslation with stiffness 200 and damping ratio 0.75.
                        final FloatValueHolder valueHolder = new FloatValueHolder(translationX);
                        final _8Wp springAnimation = new _8Wp(valueHolder);
                        final SpringForce springForce = new SpringForce(panelTranslation);
                        springForce.setStiffness(200.0f);
                        springForce.setDampingRatio(0.75f);
                        springAnimation.A01 = springForce;
                        springAnimation.A04 = velocity;
                        ((QGQ) springAnimation).A02 = 1.0f;
                        // The update listener is given the panel width, and the end listener is
                        // given the continuation and the three target values.
                        springAnimation.A05(new PanelSpringUpdateListener($this, panelWidth));
                        springAnimation.A04(new PanelSpringEndListener($this, cancellable, panelTranslation, underlyingTranslation, scrimAlpha));
                        // On cancellation the handler receives the spring animation, so a
                        // cancelled settle reaches the running spring.
                        cancellable.invokeOnCancellation(CancellationHandlers.create(springAnimation, 40));
                        springAnimation.A07();
                        if (cancellable.getResult() == coroutine_SUSPENDED) {
                            return coroutine_SUSPENDED;
                        }
                        break completed;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // On failure, an open target only sends the scroll event and rethrows, while a
                // closed target runs the full reset and callback before rethrowing.
                if (targetProgress != 0.0f) {
                    final FrameLayout panelLayout = $this.panelLayout;
                    AccessibilityEvents.sendEvent(AccessibilityEventType.SCROLL, null, panelLayout);
                    throw failure;
                }
                resetPanel($this);
                final View underlyingView = $this.underlyingView;
                if (underlyingView != null) {
                    underlyingView.requestLayout();
                }
                hideScrim($this);
                final TransitionCallback transitionCallback = $this.transitionCallback;
                if (transitionCallback != null) {
                    transitionCallback.onFinished();
                }
                throw failure;
            }
            // An exact 0 target means closed, and every other value is treated as open.
            if (targetProgress == 0.0f) {
                resetPanel($this);
                final View underlyingView2 = $this.underlyingView;
                if (underlyingView2 != null) {
                    underlyingView2.requestLayout();
                }
                hideScrim($this);
                final TransitionCallback transitionCallback2 = $this.transitionCallback;
                if (transitionCallback2 != null) {
                    transitionCallback2.onFinished();
                }
            } else {
                final FrameLayout panelLayout2 = $this.panelLayout;
                AccessibilityEvents.sendEvent(AccessibilityEventType.SCROLL, null, panelLayout2);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs one 300 ms ValueAnimator from 0 to 1 and hands the panel, underlying and scrim start
     * and end values to PanelAnimationUpdateListener. The state is set to ANIMATING first; resume
     * points are label 1 after the emit and label 2 after the animation.
     */
    public static final Object animatePanel(final AiThreadHistorySlidingPanelView $this, final Continuation<? super Unit> $completion, float panelFrom, float panelTo, float underlyingFrom, float underlyingTo, float scrimFrom, float scrimTo) {
        SlidingPanelAnimationContinuation slidingPanelAnimationContinuation;
        resolved:
        {
            if ($completion instanceof SlidingPanelAnimationContinuation) {
                slidingPanelAnimationContinuation = (SlidingPanelAnimationContinuation) $completion;
                final int pendingLabel = slidingPanelAnimationContinuation.label;
                if ((pendingLabel & Integer.MIN_VALUE) != 0) {
                    slidingPanelAnimationContinuation.label = pendingLabel - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            slidingPanelAnimationContinuation = new SlidingPanelAnimationContinuation($this, $completion);
        }
        final Object result = slidingPanelAnimationContinuation.result;
        Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = slidingPanelAnimationContinuation.label;
        ValueAnimator animator;
        int spilledInt;
        Object spilledAnimator;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CoroutineUtils.illegalStateError();
                }
                // Label 2 means awaitAnimation has finished, so all that is left is to rethrow its
                // failure or return Unit.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            spilledInt = slidingPanelAnimationContinuation.I$0;
            scrimTo = slidingPanelAnimationContinuation.F$5;
            scrimFrom = slidingPanelAnimationContinuation.F$4;
            underlyingTo = slidingPanelAnimationContinuation.F$3;
            underlyingFrom = slidingPanelAnimationContinuation.F$2;
            panelTo = slidingPanelAnimationContinuation.F$1;
            panelFrom = slidingPanelAnimationContinuation.F$0;
            animator = (ValueAnimator) slidingPanelAnimationContinuation.L$1;
            spilledAnimator = slidingPanelAnimationContinuation.L$0;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // The animator runs a plain 0 to 1 fraction; the six endpoints go to the update
            // listener.
            animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            AnimatorHelpers.setDuration(animator, 300L);
            animator.addUpdateListener(new PanelAnimationUpdateListener($this, panelFrom, panelTo, underlyingFrom, underlyingTo, scrimFrom, scrimTo));
            final MutableStateFlow stateFlow = $this.stateFlow;
            final ThreadHistoryState animating = ThreadHistoryState.ANIMATING;
            // The animator and all endpoints are stored before the emit, so a resume at label 1
            // can rebuild every local.
            slidingPanelAnimationContinuation.L$0 = animator;
            slidingPanelAnimationContinuation.L$1 = animator;
            slidingPanelAnimationContinuation.F$0 = panelFrom;
            slidingPanelAnimationContinuation.F$1 = panelTo;
            slidingPanelAnimationContinuation.F$2 = underlyingFrom;
            slidingPanelAnimationContinuation.F$3 = underlyingTo;
            slidingPanelAnimationContinuation.F$4 = scrimFrom;
            slidingPanelAnimationContinuation.F$5 = scrimTo;
            spilledInt = 0;
            slidingPanelAnimationContinuation.I$0 = 0;
            slidingPanelAnimationContinuation.label = 1;
            // ANIMATING is emitted before the animator starts, so observers see it for the whole
            // run.
            if (stateFlow.emit(animating, slidingPanelAnimationContinuation) == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
            spilledAnimator = animator;
        }
        slidingPanelAnimationContinuation.L$0 = spilledAnimator;
        // The second animator slot is cleared before awaiting; the animator itself stays in the
        // first slot.
        slidingPanelAnimationContinuation.L$1 = null;
        slidingPanelAnimationContinuation.F$0 = panelFrom;
        slidingPanelAnimationContinuation.F$1 = panelTo;
        slidingPanelAnimationContinuation.F$2 = underlyingFrom;
        slidingPanelAnimationContinuation.F$3 = underlyingTo;
        slidingPanelAnimationContinuation.F$4 = scrimFrom;
        slidingPanelAnimationContinuation.F$5 = scrimTo;
        slidingPanelAnimationContinuation.I$0 = spilledInt;
        slidingPanelAnimationContinuation.label = 2;
        if (awaitAnimation(animator, slidingPanelAnimationContinuation) == coroutine_SUSPENDED) {
            return coroutine_SUSPENDED;
        }
        coroutine_SUSPENDED = Unit.INSTANCE;
        return coroutine_SUSPENDED;
    }

    /**
     * Opens the panel unless it is already shown. If the view has no width yet, it moves the panel
     * off screen, registers a layout-change listener and waits 100 ms. It then throws a
     * ZeroWidthLayoutException carrying retryCount. Resume points are label 1 after the delay and
     * label 2 after openPanel.
     */
    public static final Object showPanel(final AiThreadHistorySlidingPanelView $this, final Continuation<? super Unit> $completion, int retryCount) {
        try {
            // The shared continuation class is only reused for the show variant (case index 1)
            ContinuationStateKeyed continuation;
            int pendingLabel;
            if ($completion instanceof ContinuationStateKeyed && (continuation = (ContinuationStateKeyed) $completion).caseIndex == 1 && ((pendingLabel = continuation.label) & Integer.MIN_VALUE) != 0) {
                continuation.label = pendingLabel - Integer.MIN_VALUE;
            } else {
                continuation = new ContinuationStateKeyed($this, $completion, 1);
            }
            final Object result = continuation.result;
            final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            final int label = continuation.label;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw CoroutineUtils.illegalStateError();
                    }
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                // At label 1 the delay has ended; retryCount is restored from the continuation
                // before the exception is built.
                retryCount = continuation.intArg;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                // The panel counts as shown in any state other than CLOSED, including ANIMATING
                // and DRAGGING, and those states are left alone here.
                if ($this.isPanelShown()) {
                    return Unit.INSTANCE;
                }
                $this.setVisibility(0);
                final ViewParent parent = $this.getParent();
                final ViewGroup viewGroup = (parent instanceof ViewGroup) ? ((ViewGroup) parent) : null;
                if (viewGroup != null) {
                    // Turning off clipping on the parent lets the translated panel and underlying
                    // view draw outside the parent's bounds while they move.
                    viewGroup.setClipChildren(false);
                    viewGroup.setClipToPadding(false);
                }
                // A laid-out view opens with animation; the label-2 resume then only returns Unit.
                if ($this.getWidth() != 0) {
                    continuation.intArg = retryCount;
                    continuation.label = 2;
                    if (openPanel($this, continuation, true) == coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED;
                    }
                    return Unit.INSTANCE;
                }
                // Moving the panel one display width to the right keeps it out of sight until a
                // layout gives the view a real width.
                $this.panelLayout.setTranslationX((float) ViewHelpers3.getDisplayMetrics4($this).widthPixels);
                $this.addOnLayoutChangeListener(new MultiplexLayoutChangeListener($this, 1));
                continuation.intArg = retryCount;
                continuation.label = 1;
                if (DelayHelper.delay(continuation, 100L) == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
            }
            // The exception handler attached in transitionState retries on this exception type
            // while retryCount is below 3 and the state is still CLOSED.
            final ZeroWidthLayoutException cause = new ZeroWidthLayoutException("ZeroWidthFrameLayoutError cannot show side pannel before layout occurs, will retry 3 times");
            cause.retryCount = retryCount;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            throw cause;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs a 300 ms integer animator from `from` to `to` and attaches it to the view through
     * AnimatorUpdater with case 2. Like animatePanel, it emits ANIMATING first and then awaits the
     * animator; resume points are labels 1 and 2.
     */
    public static final Object animateSize(final AiThreadHistorySlidingPanelView $this, final Continuation<? super Unit> $completion, int from, int to) {
        AnimateSizeContinuation animateSizeContinuation;
        resolved:
        {
            if ($completion instanceof AnimateSizeContinuation) {
                animateSizeContinuation = (AnimateSizeContinuation) $completion;
                final int pendingLabel = animateSizeContinuation.label;
                if ((pendingLabel & Integer.MIN_VALUE) != 0) {
                    animateSizeContinuation.label = pendingLabel - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            animateSizeContinuation = new AnimateSizeContinuation($this, $completion);
        }
        final Object result = animateSizeContinuation.result;
        Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = animateSizeContinuation.label;
        ValueAnimator animator;
        int spilledInt;
        Object spilledAnimator;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CoroutineUtils.illegalStateError();
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // A resume at label 1 restores the endpoints and the animator that were saved before
            // the emit.
            spilledInt = animateSizeContinuation.I$2;
            to = animateSizeContinuation.I$1;
            from = animateSizeContinuation.I$0;
            animator = (ValueAnimator) animateSizeContinuation.L$1;
            spilledAnimator = animateSizeContinuation.L$0;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            animator = ViewHelpers3.createIntAnimator(from, to);
            AnimatorHelpers.setDuration(animator, 300L);
            AnimatorUpdater.attach(animator, $this, 2);
            final MutableStateFlow stateFlow = $this.stateFlow;
            final ThreadHistoryState animating = ThreadHistoryState.ANIMATING;
            animateSizeContinuation.L$0 = animator;
            animateSizeContinuation.L$1 = animator;
            animateSizeContinuation.I$0 = from;
            animateSizeContinuation.I$1 = to;
            spilledInt = 0;
            animateSizeContinuation.I$2 = 0;
            animateSizeContinuation.label = 1;
            if (stateFlow.emit(animating, animateSizeContinuation) == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
            spilledAnimator = animator;
        }
        animateSizeContinuation.L$0 = spilledAnimator;
        animateSizeContinuation.L$1 = null;
        animateSizeContinuation.I$0 = from;
        animateSizeContinuation.I$1 = to;
        animateSizeContinuation.I$2 = spilledInt;
        animateSizeContinuation.label = 2;
        if (awaitAnimation(animator, animateSizeContinuation) == coroutine_SUSPENDED) {
            return coroutine_SUSPENDED;
        }
        coroutine_SUSPENDED = Unit.INSTANCE;
        return coroutine_SUSPENDED;
    }

    /**
     * Puts the panel in the closed pose and then opens it. When b is true it animates through
     * animatePanel; when b is false it jumps straight to the open pose. Both paths end with a
     * scroll accessibility event on the panel.
     */
    public static final Object openPanel(final AiThreadHistorySlidingPanelView $this, final Continuation<? super Unit> $completion, final boolean b) {
        OpenPanelContinuation continuation;
        resolved:
        {
            if ($completion instanceof OpenPanelContinuation) {
                continuation = (OpenPanelContinuation) $completion;
                final int pendingLabel = continuation.label;
                if ((pendingLabel & Integer.MIN_VALUE) != 0) {
                    continuation.label = pendingLabel - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            continuation = new OpenPanelContinuation($this, $completion);
        }
        final Object result = continuation.result;
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = continuation.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalStateError();
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // The panel's layout width is set only after layout, because getPanelWidth is 0 before
            // then.
            if ($this.getWidth() != 0) {
                final FrameLayout panelLayout = $this.panelLayout;
                final ViewGroup.LayoutParams layoutParams = panelLayout.getLayoutParams();
                layoutParams.width = (int) getPanelWidth($this);
                panelLayout.setLayoutParams(layoutParams);
            }
            // The closed pose is set first, so the open always starts from fully hidden, whatever
            // the earlier translations were.
            final int width = (int) getPanelWidth($this);
            final FrameLayout panelLayout2 = $this.panelLayout;
            final float panelWidth = (float) width;
            panelLayout2.setTranslationX(panelWidth);
            final View underlyingView = $this.underlyingView;
            if (underlyingView != null) {
                underlyingView.setTranslationX(0.0f);
            }
            final View scrimView = $this.scrimView;
            scrimView.setAlpha(0.0f);
            if (b) {
                continuation.Z$0 = b;
                continuation.I$0 = width;
                continuation.label = 1;
                // Example for width 900: the panel moves 900 to 0, the underlying view 0 to -900,
                // and the scrim 0 to 0.4.
                if (animatePanel($this, continuation, panelWidth, 0.0f, 0.0f, -panelWidth, 0.0f, 0.4f) == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
            } else {
                // Without animation the open pose is applied at once: panel at 0, underlying view
                // at minus the width, scrim at 0.4.
                panelLayout2.setTranslationX(0.0f);
                final View underlyingView2 = $this.underlyingView;
                if (underlyingView2 != null) {
                    underlyingView2.setTranslationX(-panelWidth);
                }
                scrimView.setAlpha(0.4f);
            }
        }
        final FrameLayout panelLayout3 = $this.panelLayout;
        // A failure thrown by animatePanel goes past this line, so the event is sent only after a
        // completed open.
        AccessibilityEvents.sendEvent(AccessibilityEventType.SCROLL, null, panelLayout3);
        return Unit.INSTANCE;
    }

    /**
     * Chooses the coroutine for a move between states and launches it on the view's lifecycle
     * scope under the retrying exception handler. The new job is stored in transitionJob. Equal
     * states, pairs not listed below, and views without a lifecycle owner launch nothing; in the
     * last case transitionJob becomes null.
     */
    public static final void transitionState(final ThreadHistoryState fromState, final ThreadHistoryState toState, final AiThreadHistorySlidingPanelView aiThreadHistorySlidingPanelView, final int retryCount) {
        if (fromState != toState) {
            final CoroutineContext.Key key = CoroutineExceptionHandler.Key;
            final AiThreadHistorySlidingPanelView$transitionState$$inlined$CoroutineExceptionHandler$1 exceptionHandler = new AiThreadHistorySlidingPanelView$transitionState$$inlined$CoroutineExceptionHandler$1(key, aiThreadHistorySlidingPanelView, toState);
            final Pair2 transition = Pair2.of(fromState, toState);
            final ThreadHistoryState open = ThreadHistoryState.OPEN;
            final ThreadHistoryState closed = ThreadHistoryState.CLOSED;
            SuspendLambda lambda;
            Function1 block;
            // OPEN to CLOSED uses ClosePanelLambda case 2, and CLOSED to OPEN uses OpenPanelLambda
            // case 0 with the retry count.
            if (transition.equals(Pair2.of(open, closed))) {
                lambda = new ClosePanelLambda(aiThreadHistorySlidingPanelView, null, 2);
                block = (Function1) lambda;
            } else if (transition.equals(Pair2.of(closed, open))) {
                lambda = new OpenPanelLambda(aiThreadHistorySlidingPanelView, null, retryCount, 0);
                block = (Function1) lambda;
            } else {
                final ThreadHistoryState animating = ThreadHistoryState.ANIMATING;
                if (transition.equals(Pair2.of(animating, closed))) {
                    // Leaving ANIMATING first cancels the running job, so the new close does not
                    // overlap the old animation.
                    final Job transitionJob = aiThreadHistorySlidingPanelView.transitionJob;
                    if (transitionJob != null) {
                        transitionJob.cancel(null);
                    }
                    lambda = new ClosePanelLambda(aiThreadHistorySlidingPanelView, null, 3);
                    block = (Function1) lambda;
                } else if (!transition.equals(Pair2.of(animating, open))) {
                    final ThreadHistoryState dragging = ThreadHistoryState.DRAGGING;
                    float dragVelocity;
                    int targetProgress;
                    // The stored fling velocity is read and zeroed, so a later settle cannot reuse
                    // it. The target is 0 for closed and 1 for open.
                    if (transition.equals(Pair2.of(dragging, closed))) {
                        dragVelocity = aiThreadHistorySlidingPanelView.dragVelocity;
                        aiThreadHistorySlidingPanelView.dragVelocity = 0.0f;
                        targetProgress = 0;
                    } else {
                        // Any other pair, such as CLOSED to DRAGGING or OPEN to ANIMATING, returns
                        // here and leaves transitionJob as it was.
                        if (!transition.equals(Pair2.of(dragging, open))) {
                            return;
                        }
                        dragVelocity = aiThreadHistorySlidingPanelView.dragVelocity;
                        aiThreadHistorySlidingPanelView.dragVelocity = 0.0f;
                        targetProgress = 1;
                    }
                    block = new SettleDragLambda(aiThreadHistorySlidingPanelView, null, dragVelocity, targetProgress);
                } else {
                    final Job transitionJob2 = aiThreadHistorySlidingPanelView.transitionJob;
                    if (transitionJob2 != null) {
                        transitionJob2.cancel(null);
                    }
                    lambda = new OpenPanelLambda(aiThreadHistorySlidingPanelView, null, retryCount, 1);
                    block = (Function1) lambda;
                }
            }
            final LifecycleOwner value = ViewTreeLifecycleOwner.get(aiThreadHistorySlidingPanelView);
            LifecycleCoroutineScope lifecycleScope;
            if (value != null) {
                lifecycleScope = LifecycleOwnerKt.getLifecycleScope(value);
            } else {
                lifecycleScope = null;
            }
            // ReceiverCoroutine is given the chosen block, the target state and the view.
            aiThreadHistorySlidingPanelView.transitionJob = lifecycleScope != null
                    ? CoroutineLauncher2.launchWithHandler(exceptionHandler, new ReceiverCoroutine(block, toState, aiThreadHistorySlidingPanelView, null, 13), lifecycleScope)
                    : null;
        }
    }

    /**
     * Clears the scrim and sends a visibility-hint accessibility event for the underlying view
     * when one exists.
     */
    public static void hideScrim(final AiThreadHistorySlidingPanelView aiThreadHistorySlidingPanelView) {
        aiThreadHistorySlidingPanelView.scrimView.setAlpha(0.0f);
        final View underlyingView = aiThreadHistorySlidingPanelView.underlyingView;
        if (underlyingView != null) {
            AccessibilityEvents.sendEvent(AccessibilityEventType.VISIBILITY_HINT, null, underlyingView);
        }
    }

    /**
     * Restores the closed layout: the view becomes GONE, the width fraction goes back to 0.9, the
     * panel's layout width becomes MATCH_PARENT, and the underlying view's translation becomes 0.
     * The panel's own translation is not touched; openPanel and beginDrag set it before the panel
     * is shown again.
     */
    public static void resetPanel(final AiThreadHistorySlidingPanelView aiThreadHistorySlidingPanelView) {
        aiThreadHistorySlidingPanelView.setVisibility(8);
        aiThreadHistorySlidingPanelView.panelWidthFraction = 0.9f;
        final FrameLayout panelLayout = aiThreadHistorySlidingPanelView.panelLayout;
        final ViewGroup.LayoutParams layoutParams = panelLayout.getLayoutParams();
        layoutParams.width = -1;
        panelLayout.setLayoutParams(layoutParams);
        final View underlyingView = aiThreadHistorySlidingPanelView.underlyingView;
        if (underlyingView != null) {
            underlyingView.setTranslationX(0.0f);
        }
    }

    /**
     * Applies a drag position only while DRAGGING and after layout. Progress is clamped to 0..1;
     * example: 0.5 with a 900 pixel panel puts the panel at 450, the underlying view at -450 and
     * the scrim at 0.2.
     */
    public final void setDragProgress(final float progress) {
        if (this.stateFlow.getValue() == ThreadHistoryState.DRAGGING && this.getWidth() != 0) {
            final float clamp01 = MathUtils.clamp01(progress);
            final int panelWidth = (int) getPanelWidth(this);
            this.panelLayout.setTranslationX(panelWidth * (1.0f - clamp01));
            final View underlyingView = this.underlyingView;
            if (underlyingView != null) {
                underlyingView.setTranslationX(-panelWidth * clamp01);
            }
            this.scrimView.setAlpha(clamp01 * 0.4f);
        }
    }

    /**
     * Ends a drag by choosing OPEN or CLOSED and passing the fling velocity to transitionState.
     * Progress comes from the panel's current translation; a safe width of at least 1 keeps the
     * division defined.
     */
    public final void endDrag(final float dragVelocity, final float threshold) {
        final Object value = this.stateFlow.getValue();
        final ThreadHistoryState dragging = ThreadHistoryState.DRAGGING;
        if (value == dragging && this.getWidth() != 0) {
            final int panelWidth = (int) getPanelWidth(this);
            int safeWidth;
            if (panelWidth < 1) {
                safeWidth = 1;
            } else {
                safeWidth = panelWidth;
            }
            final float clamp01 = MathUtils.clamp01(1.0f - this.panelLayout.getTranslationX() / safeWidth);
            ThreadHistoryState threadHistoryState;
            // A fling at -800 pixels per second or faster opens, and one at 800 or faster closes.
            // Slower releases open only when progress reaches the threshold. Example: width 900,
            // translation 180 gives progress 0.8, which opens at threshold 0.75 unless velocity is
            // 800 or more.
            if (!(dragVelocity <= -800.0f) && (dragVelocity >= 800.0f || !(clamp01 >= threshold))) {
                threadHistoryState = ThreadHistoryState.CLOSED;
            } else {
                threadHistoryState = ThreadHistoryState.OPEN;
            }
            this.dragVelocity = dragVelocity;
            transitionState(dragging, threadHistoryState, this, 0);
        }
    }

    /**
     * Prepares a drag and sets the state to DRAGGING. Returns false, with no state change, when
     * neither the view nor its parent has a size.
     */
    public final boolean beginDrag() {
        if (this.getWidth() == 0 || this.getHeight() == 0) {
            final ViewParent parent = this.getParent();
            final ViewGroup viewGroup = (parent instanceof ViewGroup) ? ((ViewGroup) parent) : null;
            int width;
            int height;
            if (viewGroup != null) {
                width = viewGroup.getWidth();
                height = viewGroup.getHeight();
            } else {
                width = 0;
                height = 0;
            }
            final String tag = StringTable.get(214);
            if (width == 0 || height == 0) {
                Logger4.warn(tag, "beginDrag: parent has no dimensions, aborting drag");
                return false;
            }
            // 1073741824 is View.MeasureSpec.EXACTLY, so the view is given exactly the parent's
            // width and height before a forced layout.
            LayoutUtils.resolveWithinBounds(this, height, 1073741824, View.MeasureSpec.makeMeasureSpec(width, 1073741824));
            this.layout(0, 0, width, height);
            if (this.getWidth() == 0 || this.getHeight() == 0) {
                Logger4.warn(tag, "beginDrag: still no dimensions after force-layout, aborting drag");
                return false;
            }
        }
        final MutableStateFlow stateFlow = this.stateFlow;
        final ThreadHistoryState dragging = ThreadHistoryState.DRAGGING;
        // Only the first call of a drag records the earlier state, so repeated calls keep the
        // state seen before dragging.
        if (stateFlow.getValue() != dragging) {
            this.stateBeforeDrag = (ThreadHistoryState) stateFlow.getValue();
        }
        // Any running transition is cancelled, so an animation cannot keep moving the panel
        // against the finger.
        final Job transitionJob = this.transitionJob;
        if (transitionJob != null) {
            transitionJob.cancel(null);
        }
        this.transitionJob = null;
        this.setVisibility(0);
        final ViewParent parent2 = this.getParent();
        final ViewGroup viewGroup2 = (parent2 instanceof ViewGroup) ? ((ViewGroup) parent2) : null;
        if (viewGroup2 != null) {
            viewGroup2.setClipChildren(false);
            viewGroup2.setClipToPadding(false);
        }
        if (this.getWidth() != 0) {
            final FrameLayout panelLayout = this.panelLayout;
            final ViewGroup.LayoutParams layoutParams = panelLayout.getLayoutParams();
            layoutParams.width = (int) getPanelWidth(this);
            panelLayout.setLayoutParams(layoutParams);
        }
        // Starting from CLOSED puts the panel in the closed pose, so the drag begins from fully
        // hidden.
        if (stateFlow.getValue() == ThreadHistoryState.CLOSED) {
            final int panelWidth = (int) getPanelWidth(this);
            this.panelLayout.setTranslationX((float) panelWidth);
            final View underlyingView = this.underlyingView;
            if (underlyingView != null) {
                underlyingView.setTranslationX(0.0f);
            }
            this.scrimView.setAlpha(0.0f);
        }
        StateFlowHelpers.updateState(stateFlow, null, dragging);
        return true;
    }

    /**
     * Any state except CLOSED counts as shown, so the touch handlers also act during ANIMATING and
     * DRAGGING.
     */
    @NeverInline
    public final boolean isPanelShown() {
        return this.stateFlow.getValue() != ThreadHistoryState.CLOSED;
    }

    /**
     * While a lifecycle owner exists, starts a ViewModelSubscriber coroutine on its scope; the job
     * is not kept in transitionJob.
     */
    @Override
    public void onAttachedToWindow() {
        final int enterTrace = TraceLogger2.enterTrace(2127406460);
        super.onAttachedToWindow();
        final LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(this);
        if (lifecycleOwner != null) {
            final LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
            CoroutineLauncher2.launch(new ViewModelSubscriber(this, null, 52), lifecycleScope);
        }
        TraceLogger2.exitTrace(-445082699, enterTrace);
    }

    /**
     * Drops the underlying view, cancels the running transition and resets the touch state. The
     * velocity tracker is recycled and set to null so that no gesture continues after detach.
     */
    @Override
    public void onDetachedFromWindow() {
        final int enterTrace = TraceLogger2.enterTrace(27892022);
        super.onDetachedFromWindow();
        this.underlyingView = null;
        final Job transitionJob = this.transitionJob;
        if (transitionJob != null) {
            transitionJob.cancel(null);
        }
        this.transitionJob = null;
        final TouchHandler touchHandler = this.touchHandler;
        final VelocityTracker velocityTracker = touchHandler.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        touchHandler.velocityTracker = null;
        touchHandler.isDragging = false;
        TraceLogger2.exitTrace(-1531940227, enterTrace);
    }

    /**
     * Intercepts only while the panel is shown. DOWN (0) records the start through handleDown.
     * MOVE (2) feeds the tracker and intercepts when the vertical and horizontal checks both pass.
     * UP (1) and CANCEL (3) recycle the tracker. Every other case returns false.
     */
    @Override
    public boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        final TouchHandler touchHandler = this.touchHandler;
        if (touchHandler.panelTouchTarget.panel.isPanelShown()) {
            final int actionMasked = motionEvent.getActionMasked();
            if (actionMasked != 0) {
                if (actionMasked != 1) {
                    if (actionMasked == 2) {
                        final VelocityTracker velocityTracker = touchHandler.velocityTracker;
                        if (velocityTracker != null) {
                            velocityTracker.addMovement(motionEvent);
                        }
                        // Returning true sends the rest of the gesture to onTouchEvent.
                        return TouchHandler.isVerticalMoveAllowed(motionEvent, touchHandler) && TouchHandler.isHorizontalMove(motionEvent, touchHandler);
                    }
                    if (actionMasked != 3) {
                        return false;
                    }
                }
                final VelocityTracker velocityTracker2 = touchHandler.velocityTracker;
                if (velocityTracker2 != null) {
                    velocityTracker2.recycle();
                }
                touchHandler.velocityTracker = null;
            } else {
                TouchHandler.handleDown(motionEvent, touchHandler);
            }
        }
        return false;
    }

    /**
     * Drives a drag while the panel is shown and has a positive width; otherwise it returns false.
     * DOWN records the start, MOVE updates the drag progress, and UP or CANCEL ends a drag through
     * endDrag. Any other action reports whether a drag is active.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        final int enterTouchTrace = TraceLogger2.enterTouchTrace(1471668122);
        final TouchHandler touchHandler = this.touchHandler;
        boolean handled = false;
        final PanelTouchTarget panelTouchTarget = touchHandler.panelTouchTarget;
        if (panelTouchTarget.panel.isPanelShown()) {
            final AiThreadHistorySlidingPanelView panel = panelTouchTarget.panel;
            final float panelWidth = getPanelWidth(panel);
            float velocity = 0.0f;
            if (!(panelWidth <= 0.0f)) {
                final VelocityTracker velocityTracker = touchHandler.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                }
                final int actionMasked = ev.getActionMasked();
                if (actionMasked != 0) {
                    if (actionMasked != 1) {
                        if (actionMasked == 2) {
                            // A move that fails the direction checks before any drag has started
                            // is still consumed, but the panel is not moved.
                            if (!touchHandler.isDragging && (!TouchHandler.isVerticalMoveAllowed(ev, touchHandler) || !TouchHandler.isHorizontalMove(ev, touchHandler))) {
                                handled = true;
                                TraceLogger2.exitTouchTrace(-319998375, enterTouchTrace);
                                return handled;
                            }
                            final float deltaX = ev.getRawX() - touchHandler.downX;
                            // Example: panel width 900, start offset 0 and a 450 pixel move to the
                            // right give progress 1 - 450/900 = 0.5.
                            panel.setDragProgress(1.0f - MathUtils.clamp(touchHandler.startOffset + deltaX, 0.0f, panelWidth) / panelWidth);
                            handled = true;
                            TraceLogger2.exitTouchTrace(-319998375, enterTouchTrace);
                            return handled;
                        }
                        if (actionMasked != 3) {
                            handled = touchHandler.isDragging;
                            TraceLogger2.exitTouchTrace(-319998375, enterTouchTrace);
                            return handled;
                        }
                    }
                    // UP or CANCEL with no active drag only recycles the tracker and returns
                    // false.
                    if (!touchHandler.isDragging) {
                        final VelocityTracker velocityTracker2 = touchHandler.velocityTracker;
                        if (velocityTracker2 != null) {
                            velocityTracker2.recycle();
                        }
                        touchHandler.velocityTracker = null;
                    } else {
                        touchHandler.isDragging = false;
                        final VelocityTracker velocityTracker2 = touchHandler.velocityTracker;
                        if (velocityTracker2 != null) {
                            // The 1000 unit gives pixels per second, the same unit as the ±800
                            // fling limits in endDrag.
                            velocityTracker2.computeCurrentVelocity(1000);
                        }
                        // A cancelled gesture settles without fling velocity
                        if (ev.getActionMasked() != 3 && velocityTracker2 != null) {
                            velocity = velocityTracker2.getXVelocity();
                        }
                        final VelocityTracker velocityTracker3 = touchHandler.velocityTracker;
                        if (velocityTracker3 != null) {
                            velocityTracker3.recycle();
                        }
                        touchHandler.velocityTracker = null;
                        // 0.75 is the progress a slow release must reach for the panel to open.
                        panel.endDrag(velocity, 0.75f);
                        handled = true;
                    }
                } else {
                    TouchHandler.handleDown(ev, touchHandler);
                    handled = true;
                }
            }
        }
        TraceLogger2.exitTouchTrace(-319998375, enterTouchTrace);
        return handled;
    }

    public AiThreadHistorySlidingPanelView(Context context) {
        super(context);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
