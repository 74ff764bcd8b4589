/*
 * Runs a camera-creation onboarding (NUX) flow built around a corner-peek practice step. It shows
 * peek content in a compact or full layout, raises a practice overlay that blurs and disables the
 * surrounding sheet, and plays a bob animation and a ring pulse. It then ends the flow through a
 * staged, once-only dismissal. Views are fetched lazily through Function0 providers that may
 * return null, and flags are shared through stateModel (timedNux, practiceEnabled, nuxSkipped,
 * practiceComplete) and viewState (nuxShown, practiceOverlayShown). The usual order is
 * showPeekContent or showCornerPeekOverlay, then startCornerPeek, completeCornerPeek or
 * onCloseClicked, then dismissWithAction, with restoreBlurredViews undoing whatever the overlay
 * changed.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.quicksnap.creation.ui.ClippedQuicksnapFrameLayout;
import com.facebook.messaging.quicksnap.creation.ui.ImmersiveCenterRing;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class CornerPeekController {
    /**
     * Incremented by each dismissal, and the new value is handed with a fresh cancel flag to that
     * dismissal's deferred tasks.
     */
    public int requestCounter;
    /**
     * Holds at most one bob animation; startBobAnimation cancels the previous one before storing a
     * new ObjectAnimator here.
     */
    public Animator bobAnimator;
    /**
     * Posts the timed-NUX timeout, the hand-off task and the delayed dismissal steps; the timeout
     * is removed from it before any dismissal proceeds.
     */
    public Handler handler;
    /**
     * Faded to alpha 0 and then cleared by dismissWithAction; the fade's end action keeps its own
     * reference to the view.
     */
    public View fadingView;
    public FbUserSession userSession;
    /**
     * Supplies the context for the NUX 2 fly-away snapshot and collects its running AnimatorSet.
     */
    public SnapshotTransition transitionState;
    public CameraViewState viewState;
    public FilterStateHolder stateModel;
    public NuxLogger logger;
    public ArchiveEligibility itemHelper;
    public PeekAnimationHelper animationHelper;
    public MigColorScheme colorScheme;
    /**
     * Posted after the configured number of seconds when a timed NUX is shown, and removed on
     * close and on dismissal.
     */
    public Runnable timeoutRunnable;
    /**
     * Maps each view altered by the practice overlay to its saved elevation, translationZ,
     * accessibility mode and enabled state; an empty map means the overlay's changes are not
     * currently applied.
     */
    public Map savedViewStates;
    public Function0 onStartCallback;
    public Function0 onPracticeExit;
    public Function0 contextProvider;
    public Function0 modeProvider;
    public Function0 loggingSessionProvider;
    public Function0 peekCallback;
    /**
     * Returns the center ring view or null; callers cast the result to ImmersiveCenterRing.
     */
    public Function0 ringProvider;
    public Function0 animatedViewProvider;
    public Function0 overlayBlockedFlag;
    public Function0 flagProvider;
    public Function0 peekShownProvider;
    public Function0 hintVisibleFlag;
    public Function0 lowEndFlagProvider;
    public Function0 practiceCallback;
    public Function0 onPrepareCallback;
    public Function0 captureCallback;
    public Function0 galleryCallback;
    public Function0 controllerProvider;
    public Function0 closeCallback;
    public Function0 rootViewProvider;
    public Function0 layoutCallback;
    /**
     * Invoked with true when the peek or overlay hides the hint-dismiss view, and with false when
     * visibility is restored.
     */
    public Function1 ringUpdater;
    public Function1 layoutUpdater;
    public Function1 bannerUpdater;
    public Function1 hintUpdater;
    public SessionTracker sessionTracker;
    /**
     * Set once, in completeCornerPeek; it blocks a second completion and any further hint pulses.
     */
    public boolean cornerPeekDone;
    /**
     * Set by dismissWithAction, which then returns early on every later call; no method shown here
     * clears it.
     */
    public boolean exitStarted;
    /**
     * Holds the running ring pulse, cleared by cancelRingAnimator before the pulse is cancelled.
     */
    public ValueAnimator ringAnimator;
    /**
     * Set by suspendPulse in practice mode and cleared by restoreBlurredViews and
     * showCornerPeekVisuals; while true, hint pulses and the overlay's bob restart are skipped.
     */
    public boolean pulseSuspended;

    /**
     * Stops the ring pulse, if one is running, and puts the ring back at its resting scale.
     */
    private final void cancelRingAnimator() {
        Animator animator = ringAnimator;
        if (animator != null) {
            // The field is cleared before cancel() because cancel dispatches cancel and end
            // callbacks synchronously; a callback that re-enters this method then finds nothing
            // left to cancel.
            ringAnimator = null;
            animator.cancel();
            ImmersiveCenterRing ring = (ImmersiveCenterRing) ringProvider.invoke();
            if (ring != null) {
                // A pulse cancelled partway can leave the ring at an in-between keyframe value
                // such as 1.16, so the scale is reset to 1.0 by hand.
                ring.setRingScale(1.0F);
            }
        }
    }

    // Bobs the view up and down until cancelled.
    private final void startBobAnimation(View view) {
        // Cancelling first keeps a single bob running, and it also resets the previous target's
        // translationY to 0.
        cancelBobAnimation(this);
        // When system animations are off, no bob starts and bobAnimator stays null, so the view
        // keeps its resting position.
        if (ValueAnimator.areAnimatorsEnabled()) {
            Property property = View.TRANSLATION_Y;
            // A negative translationY moves the view up; for example, density 2.75 gives an offset
            // of -8.25 px.
            float offset = ProviderFactory.getDensity(view.getContext()) * -3.0F;
            float[] values = new float[2];
            ViewUtils2.fillFloatPairHead(values, 0.0F, offset);
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, values);
            animator.setDuration(1200L);
            // A repeat count of -1 is INFINITE and mode 2 is REVERSE, so the view moves 0 → offset
            // → 0 in a 2400 ms cycle until cancelBobAnimation stops it.
            animator.setRepeatCount(-1);
            animator.setRepeatMode(2);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            AnimatorStarter.start(animator);
            bobAnimator = animator;
        }
    }

    /**
     * Records the four properties the practice overlay changes, so restoreBlurredViews can write
     * them back. The holder's fields store elevation in valueA, translationZ in valueB, the
     * accessibility mode in count and the enabled state in flag.
     */
    public static void saveViewState(View view, Map map) {
        float elevation = view.getElevation();
        float translationZ = view.getTranslationZ();
        int importantForAccessibility = view.getImportantForAccessibility();
        boolean enabled = view.isEnabled();
        FloatPairHolder4 state = new FloatPairHolder4();
        state.valueA = elevation;
        state.valueB = translationZ;
        state.count = importantForAccessibility;
        state.flag = enabled;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // A second save of the same view would replace the first entry. The overlay saves only
        // while the map is empty, so each view's original values are what get recorded.
        map.put(view, state);
    }

    /**
     * Renders a title and body into the header LithoView, choosing the string pair by whether the
     * NUX is timed; nothing happens when the context or header is missing.
     */
    public static final void showPeekContentFor(ViewGroup group, CornerPeekController controller) {
        Context context = ViewUtils2.invokeContext(controller.contextProvider);
        if (context != null) {
            int titleRes;
            int bodyRes;
            if (controller.stateModel.timedNux) {
                titleRes = 2132035093;
                bodyRes = 2132035092;
            } else {
                titleRes = 2132035098;
                bodyRes = 2132035090;
            }
            LithoView header = ViewUtils2.findLithoView(group, R.id.id_0x7f0b0c6f);
            if (header != null) {
                MigColorScheme scheme = controller.colorScheme;
                String title = context.getString(titleRes);
                String body = context.getString(bodyRes);
                header.A14(new NamedRowComponent(scheme, title, body, null, false));
            }
        }
    }

    /**
     * Makes the animated view and the ring visible again (0 is VISIBLE) and the ring clickable,
     * reversing what bindContent and the compact peek did.
     */
    public static final void restoreViewVisibility(ViewGroup group, CornerPeekController controller) {
        View animatedView = ViewUtils2.invokeView(controller.animatedViewProvider);
        if (animatedView != null) {
            animatedView.setVisibility(0);
        }
        View ring = ViewUtils2.invokeView(controller.ringProvider);
        if (ring != null) {
            ring.setVisibility(0);
            ring.setClickable(true);
        }
        View hint = group.findViewById(R.id.id_0x7f0b0c69);
        if (hint != null) {
            // The boolean is passed to visibleIf as 1 or 0, so the hint's visibility follows
            // hintVisibleFlag.
            hint.setVisibility(AudienceStoreAccessor.visibleIf(BooleanUtils2.invokeBoolean(controller.hintVisibleFlag) ? 1 : 0));
        }
        View cameraHint = group.findViewById(R.id.id_0x7f0b0c74);
        if (cameraHint != null) {
            cameraHint.setVisibility(AudienceStoreAccessor.visibleIf(BooleanUtils2.invokeBoolean(controller.peekShownProvider) ? 1 : 0));
        }
        View cameraHintDismiss = group.findViewById(R.id.id_0x7f0b0c7c);
        if (cameraHintDismiss != null) {
            // Unlike the two hints above, this view takes its visibility from
            // ExecutorHolder4.visibilityFor, still driven by peekShownProvider.
            cameraHintDismiss.setVisibility(ExecutorHolder4.visibilityFor(BooleanUtils2.invokeBoolean(controller.peekShownProvider) ? 1 : 0));
        }
        // Notifies the ring updater with false after the views are restored; the hiding paths pass
        // true.
        ProviderFactory.invokeWith(false, controller.ringUpdater);
    }

    /**
     * Tears the NUX down once per controller, since exitStarted is set partway through and never
     * cleared here. It detaches the click handlers, stops the bob and pulse, settles the ring's
     * alpha, returns touches to the sheet, optionally starts a hand-off, and schedules the
     * transition and finish tasks. onFinished is passed to the finish step.
     */
    private final void dismissWithAction(ViewGroup group, Function0 onFinished) {
        if (!exitStarted) {
            Handler handler = this.handler;
            // Removes a pending timed-NUX timeout so it does not fire once the exit has begun.
            handler.removeCallbacks(timeoutRunnable);
            View contentView = group.findViewById(R.id.id_0x7f0b0c86);
            if (contentView != null) {
                contentView.setOnClickListener(null);
                contentView.setClickable(false);
                // Accessibility mode 0 is AUTO, undoing the NO (2) set when the content was shown.
                contentView.setImportantForAccessibility(0);
            }
            View sheetContent = group.findViewById(R.id.id_0x7f0b0c7b);
            if (sheetContent != null) {
                sheetContent.setOnClickListener(null);
            }
            cancelBobAnimation(this);
            // Hides the bob banner used by the compact peek; the bob itself was already cancelled
            // above.
            ExecutorHolder4.hide(group.findViewById(R.id.id_0x7f0b0c83));
            View faded = fadingView;
            if (faded != null) {
                // The end action hides the view after the 250 ms fade. Clearing the field right
                // away does not stop that fade.
                QuicksnapViews.animateAlpha(faded, 0.0F).setDuration(250L).withEndAction(new HideFadedViewRunnable(faded));
            }
            fadingView = null;
            Object animated = animatedViewProvider.invoke();
            HandOffView handOffView = null;
            // A hand-off happens only when the animated view is a HandOffView, flagProvider is
            // false and animations are enabled; otherwise handOffView stays null.
            if (animated instanceof HandOffView && !BooleanUtils2.invokeBoolean(flagProvider)
                    && ValueAnimator.areAnimatorsEnabled()) {
                handOffView = (HandOffView) animated;
            }
            // The pulse is cancelled before the ring's own view animation, so neither a pulse
            // callback nor a fade in progress overrides the scale and alpha set next.
            cancelRingAnimator();
            ImmersiveCenterRing ring = (ImmersiveCenterRing) ringProvider.invoke();
            if (ring != null) {
                // Mode 0 (AUTO) undoes the NO_HIDE_DESCENDANTS (4) set on the ring for a timed
                // NUX.
                ring.setImportantForAccessibility(0);
                RectFactory.cancelAnimation(ring);
                ring.setRingScale(1.0F);
                // With a hand-off the ring fades to 0, or drops to 0 at once when detached. In the
                // hint case it fades back to 1, and in every other case it snaps to 1.
                if (handOffView != null) {
                    if (ring.isAttachedToWindow()) {
                        QuicksnapViews.animateAlpha(ring, 0.0F).setDuration(250L);
                    } else {
                        ring.setAlpha(0.0F);
                    }
                } else if (shouldShowHint() && ring.isAttachedToWindow() && ValueAnimator.areAnimatorsEnabled()) {
                    QuicksnapViews.animateAlpha(ring, 1.0F).setDuration(250L);
                } else {
                    ring.setAlpha(1.0F);
                }
            }
            if (shouldShowHint()) {
                View hintDismiss = group.findViewById(R.id.id_0x7f0b0c7c);
                // The hint-dismiss view is revealed only if it is not already visible and the peek
                // was shown. It starts at alpha 0 and fades in over 250 ms when it can animate;
                // otherwise it simply becomes visible at its current alpha.
                if (hintDismiss != null && hintDismiss.getVisibility() != 0 && BooleanUtils2.invokeBoolean(peekShownProvider)) {
                    hintDismiss.setVisibility(0);
                    if (ValueAnimator.areAnimatorsEnabled() && hintDismiss.isAttachedToWindow()) {
                        hintDismiss.setAlpha(0.0F);
                        CardUpdater.fadeIn(hintDismiss).setDuration(250L);
                    }
                }
                ProviderFactory.invokeWith(false, ringUpdater);
            }
            AudienceSheetHolder holder = (AudienceSheetHolder) controllerProvider.invoke();
            if (holder != null) {
                // Clearing the outside-tap action and turning touch interception off reverses what
                // showPeekContent and the practice overlay set up.
                holder.outsideTapAction = null;
                DismissibleContentLayout layout = holder.contentLayout;
                if (layout != null) {
                    layout.setTouchInterception(false);
                }
            }
            if (handOffView != null) {
                handOffView.beginHandOff();
                // The hand-off task runs 1000 ms after beginHandOff, on the same handler as the
                // dismissal steps.
                handler.postDelayed(new ComposerNuxHandOffTask(group, this, handOffView), 1000L);
            }
            // Set before the deferred tasks are built, so any re-entry from here on returns at the
            // top.
            exitStarted = true;
            GroupTransitionAction fadeAction = GroupTransitionAction.create(group, this, 67);
            ActionContextFactory finishAction = ActionContextFactory.create(onFinished, group, this, 144);
            View captureButtons = group.findViewById(R.id.id_0x7f0b0c6c);
            // A null captureButtons selects the immediate path below; that happens when the view
            // is missing or animations are off.
            if (captureButtons == null || !ValueAnimator.areAnimatorsEnabled()) {
                captureButtons = null;
            }
            // The new request number and the fresh cancel flag are given to both tasks, which also
            // receive fadeAction and finishAction.
            int request = requestCounter + 1;
            requestCounter = request;
            CancelFlag cancelFlag = LayoutHelpers.newCancelFlag();
            ComposeViewFactory finishTask = new ComposeViewFactory(fadeAction, group, captureButtons, this, cancelFlag, request, 2);
            MultiCaseTask transitionTask = new MultiCaseTask(request, 6, group, this, finishTask, finishAction);
            long delay;
            // With capture buttons, they fade out over 250 ms, the transition starts at 250 ms and
            // the finish runs at 1250 ms. Without them, the transition runs now and the finish
            // runs at 1000 ms.
            if (captureButtons != null) {
                delay = 250L;
                RectFactory.cancelAnimation(captureButtons);
                QuicksnapViews.animateAlpha(captureButtons, 0.0F).setStartDelay(0L).setDuration(250L);
                this.handler.postDelayed(new DeferredTransitionRunnable(transitionTask), 250L);
            } else {
                delay = 0L;
                transitionTask.invoke();
            }
            this.handler.postDelayed(new DeferredFinishRunnable(finishTask), delay + 1000L);
        }
    }

    /**
     * Acts only for an active timed NUX with a root view, ending it through dismissWithAction with
     * a fixed completion action.
     */
    public static final void dismissCornerPeek(CornerPeekController controller) {
        FilterStateHolder state = controller.stateModel;
        if (state.isNuxActive() && state.timedNux) {
            ViewGroup group = (ViewGroup) controller.rootViewProvider.invoke();
            if (group != null) {
                controller.dismissWithAction(group, Functions.forId(96));
            }
        }
    }

    /**
     * Logs one impression for the NUX 3.0 flow on the creation home surface, using the session and
     * the entry point from stateModel.
     */
    public static final void logNuxImpression(CornerPeekController controller) {
        FbUserSession session = controller.userSession;
        LoggingContext loggingContext = LoggingContext.create(null, controller.stateModel.entryPoint);
        LoggingSession loggingSession = LoggingSessions.fromProvider(controller.loggingSessionProvider);
        NuxLogger.logImpression(null, loggingSession, LogSurface.QUICKSNAP_CREATION_HOMEBASE, LogFlow.QUICKSNAP_CREATION_NUX_3_0,
                LogElement.QUICKSNAP_CREATION_HOMEBASE, session, loggingContext, true);
    }

    /**
     * Logs the NUX action event unless nuxSkipped is already set; startDismissal calls this before
     * setting the flag, so a skip is logged once.
     */
    public static final void logNuxSkipped(CornerPeekController controller) {
        FilterStateHolder state = controller.stateModel;
        if (!state.nuxSkipped) {
            FbUserSession session = controller.userSession;
            LoggingContext loggingContext = LoggingContext.create(null, state.entryPoint);
            LoggingSession loggingSession = LoggingSessions.fromProvider(controller.loggingSessionProvider);
            LogSurface surface = LogSurface.QUICKSNAP_CREATION_HOMEBASE;
            LogFlow flow = LogFlow.QUICKSNAP_CREATION_NUX_3_0;
            LogElement element = LogElement.QUICKSNAP_NUX;
            NuxLogger.logAction(LogEvent.NUX_ACTION, loggingSession, surface, flow, element, session, loggingContext, true);
        }
    }

    /**
     * A timed NUX is closed right away, with its timeout removed first. An untimed NUX that was
     * not skipped gets a ring pulse with no end action instead, and a skipped one gets nothing.
     */
    public static final void onCloseClicked(CornerPeekController controller) {
        FilterStateHolder state = controller.stateModel;
        if (state.isNuxActive()) {
            if (state.timedNux) {
                controller.handler.removeCallbacks(controller.timeoutRunnable);
                dismissCornerPeek(controller);
            } else if (!state.nuxSkipped) {
                controller.startRingPulse(null);
            }
        }
    }

    /**
     * Handles only ObjectAnimator, which is the only type startBobAnimation stores. The target is
     * reset to translationY 0 rather than to any value it had before the bob.
     */
    public static final void cancelBobAnimation(CornerPeekController controller) {
        Animator animator = controller.bobAnimator;
        if (animator instanceof ObjectAnimator) {
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            controller.bobAnimator = null;
            objectAnimator.cancel();
            Object target = objectAnimator.getTarget();
            if (target instanceof View) {
                ((View) target).setTranslationY(0.0F);
            }
        }
    }

    /**
     * Plays a 570 ms scale pulse on the ring. The scale rises to 1.16 at about 120 ms, holds until
     * about 228 ms, dips to 0.99 at about 348 ms, overshoots to 1.02 at about 467 ms and settles
     * at 1.0. onEnd is attached through RingPulseListeners along with the ring.
     */
    private final void startRingPulse(Function1 onEnd) {
        Object ring = ringProvider.invoke();
        // With no ring, or with animations off, no listener is attached, so onEnd is not invoked.
        if (ring != null && ValueAnimator.areAnimatorsEnabled()) {
            // Cancelling first resets the scale to 1.0, so every pulse starts from the first
            // keyframe's value.
            cancelRingAnimator();
            // These control points are the common ease-in-out curve; each keyframe's interpolator
            // shapes the interval leading up to that keyframe.
            PathInterpolator easeInOut = new PathInterpolator(0.42F, 0.0F, 0.58F, 1.0F);
            PropertyValuesHolder[] holders = new PropertyValuesHolder[1];
            Keyframe[] keyframes = new Keyframe[6];
            keyframes[0] = Keyframe.ofFloat(0.0F, 1.0F);
            keyframes[1] = Keyframe.ofFloat(0.21F, 1.16F);
            // An ease-out curve makes the first rise to 1.16 start fast and slow into the peak.
            keyframes[1].setInterpolator(new PathInterpolator(0.0F, 0.0F, 0.58F, 1.0F));
            keyframes[2] = Keyframe.ofFloat(0.4F, 1.16F);
            keyframes[2].setInterpolator(new LinearInterpolator());
            keyframes[3] = Keyframe.ofFloat(0.61F, 0.99F);
            keyframes[3].setInterpolator(easeInOut);
            keyframes[4] = Keyframe.ofFloat(0.82F, 1.02F);
            keyframes[4].setInterpolator(easeInOut);
            keyframes[5] = Keyframe.ofFloat(1.0F, 1.0F);
            keyframes[5].setInterpolator(easeInOut);
            // The values are keyed under "ringScale" on a plain ValueAnimator, so they reach the
            // ring through the attached listeners rather than through a target object.
            holders[0] = PropertyValuesHolder.ofKeyframe("ringScale", keyframes);
            ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(holders);
            animator.setDuration(570L);
            UiFactory.configure(animator);
            RingPulseListeners.attach(animator, onEnd, ring, 4);
            AnimatorStarter.start(animator);
            ringAnimator = animator;
        }
    }

    /**
     * The hint shows only when flagProvider is true and the session's config boolean is on.
     * Because of short-circuiting, the config is not read when the flag is false.
     */
    private final boolean shouldShowHint() {
        return BooleanUtils2.invokeBoolean(flagProvider)
                && CoroutineErrors.getBoolean(ProviderFactory.configOf(userSession), 72344832861094621L);
    }

    // Undoes the blur and elevation changes made while the practice overlay was shown.
    public final void restoreBlurredViews() {
        // Cancelling the bob resets the banner's translationY, and clearing pulseSuspended allows
        // hint pulses again.
        View root = ViewUtils2.invokeView(rootViewProvider);
        cancelBobAnimation(this);
        pulseSuspended = false;
        Map map = savedViewStates;
        Iterator iterator = CollectionUtils2.entryIterator(map);
        while (iterator.hasNext()) {
            Map.Entry entry = CollectionUtils2.nextEntry(iterator);
            View view = (View) entry.getKey();
            FloatPairHolder4 state = (FloatPairHolder4) entry.getValue();
            // Blur is applied only on API 31 and above, so the render effect is cleared only there
            // as well.
            if (Build.VERSION.SDK_INT >= 31) {
                view.setRenderEffect(null);
            }
            // Writes back the values saveViewState captured, including translationZ 9 on the
            // raised participants and the disabled state on the blurred children.
            view.setElevation(state.valueA);
            view.setTranslationZ(state.valueB);
            view.setImportantForAccessibility(state.count);
            view.setEnabled(state.flag);
        }
        // Emptying the map lets the next showCornerPeekOverlay call save fresh originals before
        // changing the views again.
        map.clear();
        CameraViewState viewState = this.viewState;
        viewState.practiceOverlayShown = false;
        if (root != null) {
            // 8 is GONE; these are the scrim, the practice title and the practice banner, the same
            // three views that completeCornerPeek fades out.
            AudienceStoreAccessor.setChildVisibility(root, R.id.id_0x7f0b0c8f, 8);
            AudienceStoreAccessor.setChildVisibility(root, R.id.id_0x7f0b0c90, 8);
            AudienceStoreAccessor.setChildVisibility(root, R.id.id_0x7f0b0c91, 8);
        }
        viewState.practiceBannerShown = false;
    }

    /**
     * In practice mode this suspends pulses and stops both the bob and the ring pulse. Outside
     * practice mode it only hides the practice banner.
     */
    public final void suspendPulse() {
        if (stateModel.practiceEnabled) {
            pulseSuspended = true;
            cancelBobAnimation(this);
            cancelRingAnimator();
        } else {
            View root = ViewUtils2.invokeView(rootViewProvider);
            if (root != null) {
                View banner = root.findViewById(R.id.id_0x7f0b0c91);
                if (banner != null) {
                    banner.setVisibility(8);
                }
            }
        }
    }

    /**
     * Pulses the ring only while the practice hint and practice are both enabled and nothing has
     * suspended, exited or completed the peek.
     */
    public final void showHintIfEligible() {
        FilterStateHolder state = stateModel;
        if (state.practiceHintEnabled && state.practiceEnabled && !pulseSuspended && !exitStarted && !cornerPeekDone) {
            View root = ViewUtils2.invokeView(rootViewProvider);
            View banner = null;
            // Density stays 0 when the root, the banner, its resources or its metrics are missing;
            // the offset below then becomes 0 and banner may be null.
            float density = 0.0F;
            if (root != null) {
                banner = root.findViewById(R.id.id_0x7f0b0c91);
                if (banner != null) {
                    Resources resources = banner.getResources();
                    if (resources != null) {
                        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                        if (displayMetrics != null) {
                            density = displayMetrics.density;
                        }
                    }
                }
            }
            // 10 dp is converted to pixels by hand, for example 30 px at density 3, and passed
            // with the banner to the pulse's end action.
            startRingPulse(new NoteAnimationLambda(banner, this, 10.0F * density, 2));
        }
    }

    /**
     * Acts only while the NUX is active. The skip is logged before the flag is set, both
     * animations are stopped, and the banner fades out and is hidden by its end action.
     */
    public final void startDismissal() {
        FilterStateHolder state = stateModel;
        if (state.isNuxActive()) {
            logNuxSkipped(this);
            state.nuxSkipped = true;
            cancelBobAnimation(this);
            cancelRingAnimator();
            View root = ViewUtils2.invokeView(rootViewProvider);
            if (root != null) {
                View banner = root.findViewById(R.id.id_0x7f0b0c83);
                if (banner != null) {
                    AudienceStoreAccessor.applyDefaults(AudienceStoreAccessor.fadeOut(banner)).withEndAction(new HideBannerRunnable(banner));
                }
            }
        }
    }

    /**
     * Logs the NUX 2.0 action and clears nuxShown. It then replaces the content view with a bitmap
     * copy inside an overlay that shrinks for 100 ms and then flies up and left for 400 ms. Each
     * missing view, an empty size or a missing context ends the method before the animation
     * begins.
     */
    public final void logAndDisplayNux2() {
        FbUserSession session = userSession;
        LoggingContext loggingContext = LoggingContext.create(null, stateModel.entryPoint);
        LoggingSession loggingSession = LoggingSessions.fromProvider(loggingSessionProvider);
        LogSurface surface = LogSurface.QUICKSNAP_CREATION_HOMEBASE;
        LogFlow flow = LogFlow.QUICKSNAP_CREATION_NUX_2_0;
        LogElement element = LogElement.QUICKSNAP_NUX;
        NuxLogger.logAction(LogEvent.NUX_ACTION, loggingSession, surface, flow, element, session, loggingContext, true);
        viewState.nuxShown = false;
        ViewGroup group = (ViewGroup) rootViewProvider.invoke();
        if (group != null) {
            View contentView = group.findViewById(R.id.id_0x7f0b0c86);
            if (contentView != null) {
                View container = QuicksnapViews.findPrimaryActionView(group);
                if (container != null) {
                    View header = group.findViewById(R.id.id_0x7f0b0c6f);
                    int visibility = ViewHelpers3.visibilityOf(group.findViewById(R.id.id_0x7f0b0c84));
                    SnapshotTransition transition = transitionState;
                    // Bitmap.createBitmap throws on a width or height of 0, so content that has
                    // not been laid out skips the snapshot and the whole fly-away.
                    if (contentView.getWidth() > 0 && contentView.getHeight() > 0) {
                        // Snapshot the content so it can fly away while the real view is hidden.
                        Bitmap bitmap = Bitmap.createBitmap(contentView.getWidth(), contentView.getHeight(), Bitmap.Config.ARGB_8888);
                        contentView.draw(new Canvas(bitmap));
                        if (bitmap != null) {
                            // The real content takes the visibility derived from the
                            // capture-controls view while the snapshot stands in for it.
                            contentView.setVisibility(visibility);
                            ActionContextFactory endAction = ActionContextFactory.create(header, group, this, 146);
                            Context context = ViewUtils2.invokeContext(transition.contextProvider);
                            if (context != null) {
                                AnimatorSet set = new AnimatorSet();
                                Animator[] animators = new Animator[2];
                                PropertyValuesHolder[] flyHolders = new PropertyValuesHolder[3];
                                int width = container.getWidth();
                                int height = container.getHeight();
                                ImageView snapshotView = new ImageView(context);
                                // Gravity 49 is TOP | CENTER_HORIZONTAL, so the image is pinned to
                                // the top centre at the container's size.
                                CardUpdater.bindBitmap(context, bitmap, new FrameLayout.LayoutParams(width, height, 49), snapshotView);
                                PropertyValuesHolder[] shrinkHolders = new PropertyValuesHolder[3];
                                ClippedQuicksnapFrameLayout layout = new ClippedQuicksnapFrameLayout(context);
                                layout.addView(snapshotView, new FrameLayout.LayoutParams(width, height));
                                // Positioning happens before the shrink holders read the layout's
                                // scale and translation, so both animations work relative to where
                                // the overlay was placed.
                                SnapshotTransition.positionOverlay(layout, container, group, width, height);
                                shrinkHolders[0] = UiHelpers3.createFloatValuesHolder(View.SCALE_X, layout.getScaleX() * 0.85F, 1);
                                shrinkHolders[1] = UiHelpers3.createFloatValuesHolder(View.SCALE_Y, layout.getScaleY() * 0.85F, 1);
                                // The shrink scales to 85% of the placed scale and drops the
                                // overlay 50 px. The fly starts from this same translationY, so
                                // the two phases join without a jump.
                                float shrunkTranslationY = layout.getTranslationY() + 50.0F;
                                shrinkHolders[2] = UiHelpers3.createFloatValuesHolder(View.TRANSLATION_Y, shrunkTranslationY, 1);
                                ObjectAnimator shrink = ObjectAnimator.ofPropertyValuesHolder(layout, shrinkHolders);
                                shrink.setDuration(100L);
                                float halfWidth = ViewUtils2.halfOf(width);
                                PropertyValuesHolder slideX = UiHelpers3.createFloatValuesHolder(View.TRANSLATION_X, -halfWidth, 1);
                                // The end value puts the overlay's top above the container; for a
                                // container with top 200 and height 800, translationY ends at
                                // -1000 px while it rotates to -30° and slides left by half its
                                // width.
                                PropertyValuesHolder slideY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, shrunkTranslationY,
                                        -(float) container.getTop() - height);
                                flyHolders[0] = PropertyValuesHolder.ofFloat(View.ROTATION, 0.0F, -30.0F);
                                flyHolders[1] = slideX;
                                flyHolders[2] = slideY;
                                animators[0] = shrink;
                                ObjectAnimator fly = ObjectAnimator.ofPropertyValuesHolder(layout, flyHolders);
                                animators[1] = fly;
                                fly.setDuration(400L);
                                // The listener receives the set, the group, the transition, the
                                // overlay layout and endAction, which was built from the header
                                // and group before the animation started.
                                set.addListener(new SnapshotAnimatorListener(2, set, group, transition, layout, endAction));
                                set.playSequentially(animators);
                                AnimatorStarter.start(set);
                                // Adds the set to the transition's runningAnimators after it has
                                // started.
                                transition.runningAnimators.add(set);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies only in the CORNER_PEEK_VIDEO_PRACTICE step before the practice is complete. It
     * shows the practice banner and, in practice mode, clears pulseSuspended and starts the bob.
     */
    public final void showCornerPeekVisuals() {
        if (modeProvider.invoke() == NuxStep.CORNER_PEEK_VIDEO_PRACTICE) {
            FilterStateHolder state = stateModel;
            if (!state.practiceComplete) {
                View root = ViewUtils2.invokeView(rootViewProvider);
                if (root != null) {
                    View banner = root.findViewById(R.id.id_0x7f0b0c91);
                    if (banner != null) {
                        banner.setVisibility(0);
                        if (state.practiceEnabled) {
                            pulseSuspended = false;
                            startBobAnimation(banner);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the practice overlay. It needs the primary action view, the capture buttons, the main
     * content, the scrim, the title and the banner; if any is missing, nothing is changed. The
     * sheet's other children are blurred and disabled, the participants are raised above a scrim,
     * and the banner is filled with a component chosen by mode.
     */
    public final void showCornerPeekOverlay() {
        if (modeProvider.invoke() == NuxStep.CORNER_PEEK_VIDEO_PRACTICE) {
            FilterStateHolder state = stateModel;
            if (!state.practiceComplete && !BooleanUtils2.invokeBoolean(overlayBlockedFlag)) {
                ViewGroup root = (ViewGroup) rootViewProvider.invoke();
                if (root != null) {
                    ViewGroup sheet = ViewUtils2.findViewGroup(root, R.id.id_0x7f0b0c7b);
                    // Without a dedicated sheet, the root itself is searched and its children are
                    // blurred.
                    if (sheet == null) {
                        sheet = root;
                    }
                    View container = QuicksnapViews.findPrimaryActionView(sheet);
                    if (container != null) {
                        View captureButtons = sheet.findViewById(R.id.id_0x7f0b0c6c);
                        if (captureButtons != null) {
                            View mainContent = sheet.findViewById(R.id.id_0x7f0b0390);
                            if (mainContent != null) {
                                View scrim = sheet.findViewById(R.id.id_0x7f0b0c8f);
                                if (scrim != null) {
                                    LithoView practiceTitle = ViewUtils2.findLithoView(sheet, R.id.id_0x7f0b0c90);
                                    if (practiceTitle != null) {
                                        LithoView practiceBanner = ViewUtils2.findLithoView(sheet, R.id.id_0x7f0b0c91);
                                        if (practiceBanner != null) {
                                            View practiceAnchor;
                                            // The practice anchor joins the participants only in
                                            // practice mode; when it is null, listOfNotNull drops
                                            // it below.
                                            if (state.practiceEnabled) {
                                                practiceAnchor = sheet.findViewById(R.id.id_0x7f0b005f);
                                            } else {
                                                practiceAnchor = null;
                                            }
                                            Map map = savedViewStates;
                                            // A non-empty map means the overlay is already
                                            // applied; saving again would record the blurred,
                                            // disabled values as originals, so repeat calls skip
                                            // this block.
                                            if (map.isEmpty()) {
                                                // Blur and disable everything except the views taking part in the practice.
                                                int childCount = sheet.getChildCount();
                                                // Only direct children of the sheet are compared
                                                // with the participants; anything nested deeper is
                                                // blurred and disabled together with its parent.
                                                for (int index = 0; index < childCount; index++) {
                                                    View child = sheet.getChildAt(index);
                                                    if (child != container && child != captureButtons && child != mainContent
                                                            && child != scrim && child != practiceTitle && child != practiceBanner
                                                            && child != practiceAnchor) {
                                                        saveViewState(child, map);
                                                        if (Build.VERSION.SDK_INT >= 31) {
                                                            // A 24 px blur in both directions with CLAMP edges;
                                                            // below API 31 the child is only disabled and hidden
                                                            // from accessibility.
                                                            child.setRenderEffect(RenderEffect.createBlurEffect(24.0F,
                                                                    24.0F, Shader.TileMode.CLAMP));
                                                        }
                                                        // Mode 4 is NO_HIDE_DESCENDANTS, which removes the
                                                        // whole subtree from accessibility until
                                                        // restoreBlurredViews.
                                                        child.setImportantForAccessibility(4);
                                                        child.setEnabled(false);
                                                    }
                                                }
                                                for (View view : (List<View>) kotlin.collections.CollectionsKt.listOfNotNull(new View[]{container,
                                                        captureButtons, mainContent, practiceTitle, practiceAnchor})) {
                                                    // The participants are saved before being raised, so
                                                    // a restore also returns their translationZ. At 9
                                                    // they sit above the scrim at 8 and below the banner
                                                    // at 10.
                                                    saveViewState(view, map);
                                                    view.setTranslationZ(9.0F);
                                                }
                                            }
                                            // On API 31 and above the blur does the dimming and
                                            // the scrim stays transparent. Below that, alpha 179
                                            // gives a black scrim at about 70% opacity (179/255).
                                            scrim.setBackgroundColor(Build.VERSION.SDK_INT >= 31 ? 0
                                                    : Color.argb(179, 0, 0, 0));
                                            scrim.setTranslationZ(8.0F);
                                            scrim.setVisibility(0);
                                            int titleVisibility;
                                            // Practice mode with flagProvider set puts the header
                                            // and a practice button in the banner, anchors the
                                            // banner under the capture buttons and hides the
                                            // title. The other branch fills the title and banner
                                            // instead.
                                            if (state.practiceEnabled && BooleanUtils2.invokeBoolean(flagProvider)) {
                                                Context context = ViewUtils2.invokeContext(contextProvider);
                                                viewState.practiceOverlayShown = true;
                                                View capture = sheet.findViewById(R.id.id_0x7f0b0c6c);
                                                if (capture != null) {
                                                    capture.setAlpha(1.0F);
                                                }
                                                AudienceStoreAccessor.setChildVisibility(sheet, R.id.id_0x7f0b0c6e, 0);
                                                LithoView header = ViewUtils2.findLithoView(sheet, R.id.id_0x7f0b0c6f);
                                                if (header != null) {
                                                    MigColorScheme scheme = colorScheme;
                                                    String title;
                                                    String subtitle;
                                                    // Without a context, the header gets empty strings
                                                    // rather than failing.
                                                    if (context != null) {
                                                        title = context.getString(2132035170);
                                                        subtitle = context.getString(2132035168);
                                                    } else {
                                                        title = "";
                                                        subtitle = "";
                                                    }
                                                    PracticeHeaderComponent headerComponent = new PracticeHeaderComponent();
                                                    headerComponent.colorScheme = scheme;
                                                    headerComponent.title = title;
                                                    headerComponent.subtitle = subtitle;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    header.A14(headerComponent);
                                                }
                                                MigColorScheme scheme = colorScheme;
                                                String buttonText = context != null ? context.getString(2132035169) : "";
                                                ControllerAction action = ViewUtils2.newAction(this, 114);
                                                PracticeButtonComponent button = new PracticeButtonComponent();
                                                button.colorScheme = scheme;
                                                button.text = buttonText;
                                                button.onClick = action;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                practiceBanner.A14(button);
                                                ViewGroup.LayoutParams layoutParams = practiceBanner.getLayoutParams();
                                                // The anchor and margin are changed only when the
                                                // banner uses AnchoredLayoutParams; other layout
                                                // params are left as they are.
                                                if (layoutParams instanceof AnchoredLayoutParams) {
                                                    AnchoredLayoutParams anchored = (AnchoredLayoutParams) layoutParams;
                                                    anchored.anchorId = R.id.id_0x7f0b0c6c;
                                                    // 16 dp is turned into pixels from the sheet's
                                                    // density; for example, density 2 gives a 32 px top
                                                    // margin.
                                                    anchored.topMargin = LayoutHelpers.dpToPx(ProviderFactory.getDensity(sheet.getContext()), 16.0F);
                                                    practiceBanner.setLayoutParams(anchored);
                                                }
                                                // Hides the hint-dismiss view and notifies the ring
                                                // updater with true, as the compact peek does when
                                                // it shows the hint.
                                                ExecutorHolder4.hide(root.findViewById(R.id.id_0x7f0b0c7c));
                                                ProviderFactory.invokeWith(true, ringUpdater);
                                                titleVisibility = 8;
                                            } else {
                                                BaseComponent bannerComponent;
                                                if (state.practiceEnabled) {
                                                    Context context = ViewUtils2.invokeContext(contextProvider);
                                                    MigColorScheme scheme = colorScheme;
                                                    String title = null;
                                                    if (context != null) {
                                                        title = context.getString(2132035170);
                                                    }
                                                    // A null title, which happens when the context is
                                                    // null, becomes an empty string.
                                                    String headerTitle = title == null ? "" : title;
                                                    String subtitle = context != null ? context.getString(2132035168) : "";
                                                    PracticeHeaderComponent headerComponent = new PracticeHeaderComponent();
                                                    headerComponent.colorScheme = scheme;
                                                    headerComponent.title = headerTitle;
                                                    headerComponent.subtitle = subtitle;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    practiceTitle.A14(headerComponent);
                                                    String buttonText = context != null ? context.getString(2132035169) : "";
                                                    ControllerAction action = ViewUtils2.newAction(this, 115);
                                                    PracticeButtonComponent button = new PracticeButtonComponent();
                                                    bannerComponent = button;
                                                    button.colorScheme = scheme;
                                                    button.text = buttonText;
                                                    button.onClick = action;
                                                } else {
                                                    MigColorScheme scheme = colorScheme;
                                                    Function0 contextSource = contextProvider;
                                                    Context context = ViewUtils2.invokeContext(contextSource);
                                                    String title = context != null ? context.getString(2132030643) : "";
                                                    Context subtitleContext = ViewUtils2.invokeContext(contextSource);
                                                    // In this non-practice branch the subtitle stays
                                                    // null when there is no context; the other branches
                                                    // fall back to empty strings.
                                                    String subtitle = subtitleContext != null ? subtitleContext.getString(2132030642) : null;
                                                    practiceTitle.A14(new NamedRowComponent(scheme, title, subtitle, null, false));
                                                    ControllerAction action = ViewUtils2.newAction(this, 116);
                                                    PracticeCloseComponent close = new PracticeCloseComponent();
                                                    bannerComponent = close;
                                                    close.colorScheme = scheme;
                                                    close.onClick = action;
                                                }
                                                titleVisibility = 0;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                practiceBanner.A14(bannerComponent);
                                            }
                                            // The title is GONE only in the flag branch, where the
                                            // header already shows the same strings.
                                            practiceTitle.setVisibility(titleVisibility);
                                            // At Z 10 the banner stays above the scrim (8) and the
                                            // raised participants (9).
                                            practiceBanner.setTranslationZ(10.0F);
                                            practiceBanner.setVisibility(0);
                                            // In practice mode, outside taps run a controller
                                            // action and the content layout intercepts touches;
                                            // dismissWithAction undoes both.
                                            if (state.practiceEnabled) {
                                                AudienceSheetHolder holder = (AudienceSheetHolder) controllerProvider.invoke();
                                                if (holder != null) {
                                                    holder.outsideTapAction = ViewUtils2.newAction(this, 117);
                                                    DismissibleContentLayout layout = holder.contentLayout;
                                                    if (layout != null) {
                                                        layout.setTouchInterception(true);
                                                    }
                                                }
                                                // The bob stays off while suspendPulse is in effect,
                                                // so a repeated overlay call does not restart it.
                                                if (!pulseSuspended) {
                                                    startBobAnimation(practiceBanner);
                                                }
                                                ClickBinder2.bind(scrim, this, 40);
                                                View contentView = sheet.findViewById(R.id.id_0x7f0b0c86);
                                                if (contentView != null) {
                                                    contentView.setVisibility(0);
                                                    // Mode 2 is NO, so the content view itself is
                                                    // skipped by accessibility but its children are not;
                                                    // dismissWithAction resets it to AUTO.
                                                    contentView.setImportantForAccessibility(2);
                                                    ClickBinder2.bind(contentView, this, 41);
                                                }
                                                View sheetContent = root.findViewById(R.id.id_0x7f0b0c7b);
                                                if (sheetContent != null) {
                                                    ClickBinder2.bind(sheetContent, this, 42);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * With the practice hint and practice enabled, this runs the start callback and completes the
     * peek once. Otherwise, while the NUX is active and no exit has begun, it logs a NUX dismiss
     * and exits.
     */
    public final void startCornerPeek() {
        FilterStateHolder state = stateModel;
        if (state.practiceHintEnabled && state.practiceEnabled) {
            if (!cornerPeekDone) {
                onStartCallback.invoke();
                // The root may be null here; completeCornerPeek then records completion and
                // restores the blurred views, but binds no content.
                completeCornerPeek((ViewGroup) rootViewProvider.invoke());
            }
        } else if (state.isNuxActive() && !exitStarted) {
            ViewGroup group = (ViewGroup) rootViewProvider.invoke();
            if (group != null) {
                FbUserSession session = userSession;
                LoggingContext loggingContext = LoggingContext.create(null, stateModel.entryPoint);
                LoggingSession loggingSession = LoggingSessions.fromProvider(loggingSessionProvider);
                LogSurface surface = LogSurface.QUICKSNAP_CREATION_HOMEBASE;
                LogFlow flow = LogFlow.QUICKSNAP_CREATION_NUX_3_0;
                LogElement element = LogElement.QUICKSNAP_NUX;
                NuxLogger.logAction(LogEvent.NUX_DISMISS, loggingSession, surface, flow, element, session, loggingContext, true);
                dismissWithAction(group, Functions.forId(96));
            }
        }
    }

    /**
     * Marks the practice complete in memory and in the store before branching, so completion is
     * recorded even when no view work follows. In practice mode it fades the overlay and exits
     * once. Otherwise it undoes the overlay and binds the content.
     */
    public final void completeCornerPeek(ViewGroup group) {
        if (!cornerPeekDone) {
            FilterStateHolder state = stateModel;
            state.practiceComplete = true;
            state.store.set("corner_peek_video_practice_complete", true);
            if (state.practiceEnabled && group != null) {
                // If an exit has already started, only completion is recorded and cornerPeekDone
                // stays false.
                if (!exitStarted) {
                    cornerPeekDone = true;
                    List ids = Arrays.asList(new Integer[]{R.id.id_0x7f0b0c8f, R.id.id_0x7f0b0c90, R.id.id_0x7f0b0c91});
                    ArrayList views = CollectionUtils2.newArrayList();
                    Iterator iterator = ids.iterator();
                    while (iterator.hasNext()) {
                        // Each id is unboxed from the list; ids with no matching view are left
                        // out, so only existing views are faded and handed on.
                        View view = group.findViewById(BooleanUtils2.nextInt(iterator));
                        if (view != null) {
                            views.add(view);
                        }
                    }
                    // With animations on, the views fade over 250 ms, matching the capture-button
                    // fade in dismissWithAction; with animations off they are not faded here.
                    if (ValueAnimator.areAnimatorsEnabled()) {
                        Iterator viewIterator = views.iterator();
                        while (viewIterator.hasNext()) {
                            AudienceStoreAccessor.fadeOut((View) viewIterator.next()).setStartDelay(0L).setDuration(250L);
                        }
                    }
                    // The completion action receives the faded views, the group and this
                    // controller, to run when the dismissal's finish step fires.
                    dismissWithAction(group, ActionContextFactory.create(views, group, this, 145));
                }
            } else {
                restoreBlurredViews();
                if (group != null) {
                    bindContent(group);
                }
            }
        }
    }

    /**
     * Ends the peek display. It fades the content out over 300 ms and hides it, adjusts the ring
     * and hint views by flagProvider, marks the NUX as no longer showing and refreshes the banner,
     * layout and hint.
     */
    public final void bindContent(ViewGroup group) {
        viewState.nuxShown = false;
        LithoView contentView = ViewUtils2.findLithoView(group, R.id.id_0x7f0b0c86);
        if (contentView != null) {
            ViewPropertyAnimator animator = contentView.animate();
            // Each link of the animate() chain is null-checked, and the fade is skipped if any
            // link returns null.
            if (animator != null) {
                ViewPropertyAnimator faded = animator.alpha(0.0F);
                if (faded != null) {
                    ViewPropertyAnimator timed = faded.setDuration(300L);
                    if (timed != null) {
                        timed.withEndAction(new HideContentViewRunnable(contentView));
                    }
                }
            }
        }
        // With the flag, the practice-exit callback runs and the ring and animated view come back.
        // Without it, both become INVISIBLE (4), which keeps their layout space while hiding them.
        if (BooleanUtils2.invokeBoolean(flagProvider)) {
            onPracticeExit.invoke();
            restoreViewVisibility(group, this);
        } else {
            View animatedView = ViewUtils2.invokeView(animatedViewProvider);
            if (animatedView != null) {
                animatedView.setVisibility(4);
            }
            View ring = ViewUtils2.invokeView(ringProvider);
            if (ring != null) {
                ring.setVisibility(4);
            }
            ExecutorHolder4.hide(group.findViewById(R.id.id_0x7f0b0c7c));
            ProviderFactory.invokeWith(true, ringUpdater);
            View hint = group.findViewById(R.id.id_0x7f0b0c69);
            if (hint != null) {
                hint.setVisibility(AudienceStoreAccessor.visibleIf(BooleanUtils2.invokeBoolean(hintVisibleFlag) ? 1 : 0));
            }
        }
        // The NUX is marked as not showing before the updaters run, so they see the new state.
        stateModel.setNuxShowing(false);
        bannerUpdater.invoke(group);
        layoutUpdater.invoke(group);
        hintUpdater.invoke(group);
        ClippedQuicksnapFrameLayout layout = (ClippedQuicksnapFrameLayout) QuicksnapViews.findPrimaryActionView(group);
        if (layout != null) {
            // post() runs the refresh on a later pass of the UI thread's message queue, after the
            // visibility changes above.
            layout.post(new LayoutRefreshRunnable(this, layout));
        }
    }

    /**
     * While the NUX is active, this returns whether it was skipped. When it is inactive, it
     * returns false and also hides a still-visible NUX view, fading it when possible and otherwise
     * setting it GONE at once.
     */
    public final boolean isNuxDismissed() {
        FilterStateHolder state = stateModel;
        if (!state.isNuxActive()) {
            View root = ViewUtils2.invokeView(rootViewProvider);
            if (root != null) {
                View nuxView = root.findViewById(R.id.id_0x7f0b0c89);
                if (nuxView != null && nuxView.getVisibility() == 0) {
                    // Any animation already running on the view is cancelled first, so an earlier
                    // fade cannot fight this one.
                    RectFactory.cancelAnimation(nuxView);
                    if (ValueAnimator.areAnimatorsEnabled() && nuxView.isAttachedToWindow()) {
                        AudienceStoreAccessor.applyDefaults(AudienceStoreAccessor.fadeOut(nuxView).setStartDelay(0L))
                                .withEndAction(new HideNuxViewRunnable(nuxView));
                    } else {
                        nuxView.setVisibility(8);
                    }
                }
            }
            return false;
        }
        return state.nuxSkipped;
    }

    /**
     * Shows the peek in its compact or full layout and returns true. It returns false when there
     * is no root or no content view, and in the full layout also when there is no primary action
     * view.
     */
    public final boolean showPeekContent() {
        ViewGroup group = (ViewGroup) rootViewProvider.invoke();
        if (group != null) {
            boolean compact = stateModel.compactNux;
            View contentView = group.findViewById(R.id.id_0x7f0b0c86);
            if (compact) {
                // 0 is VISIBLE; the banner below uses it unless the NUX was skipped.
                int visible = 0;
                if (contentView == null) {
                    return false;
                }
                CameraViewState viewState = this.viewState;
                viewState.nuxShown = true;
                View captureButtons = group.findViewById(R.id.id_0x7f0b0c6c);
                float opaque = 1.0F;
                if (captureButtons != null) {
                    // The capture buttons and main content are reset to full opacity before the
                    // peek is laid over them.
                    captureButtons.setAlpha(1.0F);
                }
                View mainContent = group.findViewById(R.id.id_0x7f0b0390);
                if (mainContent != null) {
                    mainContent.setAlpha(1.0F);
                }
                AudienceStoreAccessor.setChildVisibility(group, R.id.id_0x7f0b0c6e, 0);
                View animatedView = ViewUtils2.invokeView(animatedViewProvider);
                if (animatedView != null) {
                    // In the compact peek, the animated view is hidden while keeping its space and
                    // the ring is shown in its place.
                    animatedView.setVisibility(4);
                }
                Function0 ringSource = ringProvider;
                View ring = ViewUtils2.invokeView(ringSource);
                if (ring != null) {
                    ring.setVisibility(0);
                    ClickBinder2.bind(ring, this, 43);
                    FilterStateHolder state = stateModel;
                    // A timed NUX shows the ring transparent and not clickable; an untimed one
                    // shows it opaque and clickable, so a tap reaches the handler bound just
                    // above.
                    ring.setClickable(!state.timedNux);
                    ring.setAlpha(state.timedNux ? 0.0F : opaque);
                }
                AudienceStoreAccessor.setChildVisibility(group, R.id.id_0x7f0b0c69, 4);
                // One visibility, derived from the primary view, is applied to the secondary view
                // and the three related children so they match.
                int overlayVisibility = ViewHelpers3.visibilityOf(viewState.primaryView);
                View secondary = viewState.secondaryView;
                if (secondary != null) {
                    secondary.setVisibility(overlayVisibility);
                }
                AudienceStoreAccessor.setChildVisibility(group, R.id.id_0x7f0b0c72, overlayVisibility);
                AudienceStoreAccessor.setChildVisibility(group, R.id.id_0x7f0b0c76, overlayVisibility);
                AudienceStoreAccessor.setChildVisibility(group, R.id.id_0x7f0b0c79, overlayVisibility);
                // When the hint is on, the hint-dismiss view is hidden and the banner is anchored
                // under the capture buttons without changing its margin.
                if (shouldShowHint()) {
                    ExecutorHolder4.hide(group.findViewById(R.id.id_0x7f0b0c7c));
                    ProviderFactory.invokeWith(true, ringUpdater);
                    View practiceBanner = group.findViewById(R.id.id_0x7f0b0c83);
                    if (practiceBanner != null) {
                        ViewGroup.LayoutParams layoutParams = practiceBanner.getLayoutParams();
                        if (layoutParams instanceof AnchoredLayoutParams) {
                            AnchoredLayoutParams anchored = (AnchoredLayoutParams) layoutParams;
                            anchored.anchorId = R.id.id_0x7f0b0c6c;
                            practiceBanner.setLayoutParams(anchored);
                        }
                    }
                }
                contentView.setVisibility(0);
                ClickBinder2.bind(contentView, this, 44);
                // Mode 2 (NO) keeps the content view out of accessibility while its children stay
                // reachable; dismissWithAction sets it back.
                contentView.setImportantForAccessibility(2);
                View sheetContent = group.findViewById(R.id.id_0x7f0b0c7b);
                if (sheetContent != null) {
                    ClickBinder2.bind(sheetContent, this, 45);
                }
                LithoView bannerView = ViewUtils2.findLithoView(group, R.id.id_0x7f0b0c83);
                if (bannerView != null) {
                    // A skipped NUX keeps the banner GONE; the bob starts only when the banner
                    // really ends up visible.
                    bannerView.setVisibility(stateModel.nuxSkipped ? 8 : visible);
                    MigColorScheme scheme = colorScheme;
                    Context context = ViewUtils2.invokeContext(contextProvider);
                    String text = context != null ? context.getString(2132035091) : "";
                    PracticeBannerComponent bannerComponent = new PracticeBannerComponent();
                    bannerComponent.colorScheme = scheme;
                    bannerComponent.text = text;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    bannerView.A14(bannerComponent);
                    if (bannerView.getVisibility() == 0) {
                        startBobAnimation(bannerView);
                    }
                }
                showPeekContentFor(group, this);
                bannerUpdater.invoke(group);
                // Outside taps are routed to a controller action and the content layout intercepts
                // touches until dismissWithAction clears them.
                AudienceSheetHolder holder = (AudienceSheetHolder) controllerProvider.invoke();
                if (holder != null) {
                    holder.outsideTapAction = ViewUtils2.newAction(this, 118);
                    DismissibleContentLayout layout = holder.contentLayout;
                    if (layout != null) {
                        layout.setTouchInterception(true);
                    }
                }
                // A timed NUX hides the ring from accessibility and restarts its timeout.
                // removeCallbacks first leaves a single pending timeout, and a config value of 5.5
                // seconds becomes 5500 ms.
                if (stateModel.timedNux) {
                    View ringView = ViewUtils2.invokeView(ringSource);
                    if (ringView != null) {
                        ringView.setImportantForAccessibility(4);
                    }
                    Handler handler = this.handler;
                    Runnable runnable = timeoutRunnable;
                    handler.removeCallbacks(runnable);
                    // The timeout is configured in seconds.
                    handler.postDelayed(runnable, DimensionUtils.roundToLong(
                            CoroutineUtils.getDouble(ProviderFactory.configFor(userSession, 0), 73189257791078805L) * 1000.0));
                }
            } else {
                // In the full layout, the content must be a LithoView and the primary action view
                // must exist before anything is changed.
                LithoView content = (LithoView) contentView;
                if (content == null) {
                    return false;
                }
                ClippedQuicksnapFrameLayout layout = (ClippedQuicksnapFrameLayout) QuicksnapViews.findPrimaryActionView(group);
                if (layout == null) {
                    return false;
                }
                LithoView header = ViewUtils2.findLithoView(group, R.id.id_0x7f0b0c6f);
                View thumbnails = group.findViewById(R.id.id_0x7f0b0c72);
                LithoView captureControls = ViewUtils2.findLithoView(group, R.id.id_0x7f0b0c84);
                CameraViewState viewState = this.viewState;
                viewState.nuxShown = true;
                View captureButtons = group.findViewById(R.id.id_0x7f0b0c6c);
                if (captureButtons != null) {
                    captureButtons.setAlpha(1.0F);
                }
                View mainContent = group.findViewById(R.id.id_0x7f0b0390);
                if (mainContent != null) {
                    mainContent.setAlpha(1.0F);
                }
                AudienceStoreAccessor.setChildVisibility(group, R.id.id_0x7f0b0c6e, 0);
                // A single visibility, derived from the animated view, is applied to the ring, the
                // hint-dismiss view, the primary and secondary views, the related children and the
                // thumbnails.
                int visibility = ViewHelpers3.visibilityOf(ViewUtils2.invokeView(animatedViewProvider));
                View ring = ViewUtils2.invokeView(ringProvider);
                if (ring != null) {
                    ring.setVisibility(visibility);
                }
                View hint = group.findViewById(R.id.id_0x7f0b0c69);
                if (hint != null) {
                    hint.setVisibility(4);
                }
                AudienceStoreAccessor.setChildVisibility(group, R.id.id_0x7f0b0c74, 4);
                AudienceStoreAccessor.setChildVisibility(group, R.id.id_0x7f0b0c7c, visibility);
                ProviderFactory.invokeWith(true, ringUpdater);
                View primary = viewState.primaryView;
                if (primary != null) {
                    primary.setVisibility(visibility);
                }
                View secondary = viewState.secondaryView;
                if (secondary != null) {
                    secondary.setVisibility(visibility);
                }
                AudienceStoreAccessor.setChildVisibility(group, R.id.id_0x7f0b0c76, visibility);
                AudienceStoreAccessor.setChildVisibility(group, R.id.id_0x7f0b0c79, visibility);
                if (captureControls != null) {
                    captureControls.setVisibility(0);
                    MigColorScheme scheme = colorScheme;
                    ComposerLambda onCapture = ComposerLambda.create(this, 153);
                    boolean flagEnabled = BooleanUtils2.invokeBoolean(flagProvider);
                    // The prepare callback runs before the capture buttons component is built; the
                    // component receives the flag value read just before.
                    onPrepareCallback.invoke();
                    BoxStyle boxStyle = ComponentBox.DEFAULT;
                    CaptureButtonsComponent buttons = new CaptureButtonsComponent();
                    buttons.colorScheme = scheme;
                    buttons.onCapture = onCapture;
                    buttons.flagEnabled = flagEnabled;
                    buttons.boxStyle = boxStyle;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    captureControls.A14(buttons);
                }
                boolean highEnd;
                // The low-end flag forces the plain path without asking the device tier
                // classifier; otherwise only a HIGH_END tier counts as high end.
                if (!BooleanUtils2.invokeBoolean(lowEndFlagProvider)) {
                    DeviceTier tier = DeviceTierClassifier.getDeviceTier();
                    highEnd = tier == DeviceTier.HIGH_END;
                } else {
                    highEnd = false;
                }
                // The section needs real dimensions. Before layout the width is 0, so it is built
                // now only when the layout is laid out and no layout is pending; otherwise a
                // layout listener builds it once the size is known.
                if (layout.isLaidOut() && !layout.isLayoutRequested()) {
                    content.setVisibility(0);
                    int width = layout.getWidth();
                    // High-end devices use the longer side and others the width; a 1080 × 1920
                    // layout gives 1920 or 1080. The color scheme is left null on the high-end
                    // path.
                    long size = BooleanUtils2.toLong(highEnd ? Math.max(width, layout.getHeight()) : width);
                    MigColorScheme scheme = highEnd ? null : colorScheme;
                    boolean eligible = ArchiveEligibility.isEligible(userSession);
                    ImageOverlaySection section = new ImageOverlaySection();
                    section.size = size;
                    section.highEnd = highEnd;
                    section.colorScheme = scheme;
                    section.eligible = eligible;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    content.A13(section);
                } else {
                    layout.addOnLayoutChangeListener(new VisibilityLayoutListener(content, this, layout, highEnd));
                }
                if (thumbnails != null) {
                    thumbnails.setVisibility(visibility);
                }
                if (header != null) {
                    MigColorScheme scheme = colorScheme;
                    Function0 contextSource = contextProvider;
                    Context context = ViewUtils2.invokeContext(contextSource);
                    String title = context != null ? context.getString(2132035098) : "";
                    Context subtitleContext = ViewUtils2.invokeContext(contextSource);
                    String subtitle = subtitleContext != null ? subtitleContext.getString(2132035097) : null;
                    header.A14(new NamedRowComponent(scheme, title, subtitle, null, false));
                    // Returns early after the header is set; the result is the same true as the
                    // fall-through below.
                    return true;
                }
            }
            return true;
        }
        return false;
    }
}
