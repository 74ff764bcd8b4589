/*
 * Drives a stacked media view through a queue of transitions, one at a time. processNextTransition
 * looks at the head of pendingTransitions and either animates the existing views with
 * applyTransition or loads new media with bindMedia, passing each a TransitionStepCallback as its
 * completion. busy is raised when a transition is applied and dropped only when the queue is found
 * empty. mainState, backgroundState and overlayState remember what each view last animated to, so
 * a transition repeating a state leaves that view alone.
 */
package app.messaging;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.meta.metaai.aistudio.immersivethread.view.NetworkImageView;
import com.meta.metaai.aistudio.immersivethread.view.StackedMediaView;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Plays queued {@link MediaTransition}s on a {@link StackedMediaView} one after another.
 */
public final class StackedMediaAnimator {
    public ConcurrentLinkedQueue pendingTransitions;
    /**
     * Set by applyTransition and cleared only by processNextTransition on an empty queue.
     */
    public boolean busy;
    public StackedMediaView stackedView;
    public Function1 onTransitionComplete;
    public View rootView;
    public View secondaryView;
    /**
     * Last state each view was animated to, compared by identity against the incoming transition.
     */
    public MediaAnimationState mainState;
    public MediaAnimationState backgroundState;
    public MediaAnimationState overlayState;

    /** Starts the pulse animation for the view and returns its duration, or 0 when there is none. */
    public static long runFadeAnimation(View view) {
        ViewPropertyAnimator zoomAnimation = MediaAnimations.buildPulse(view, new AnimationEndActions(51));
        if (zoomAnimation == null) {
            return 0L;
        }

        zoomAnimation.start();
        // The fixed 500 is not read from the animator; applyTransition uses it as this view's
        // share of the wait before onDone.
        return 500L;
    }

    /**
     * Animates the main, secondary and overlay views to the transition's states, then posts
     * {@code onDone} once the longest of the animations has run.
     */
    public static final void applyTransition(StackedMediaAnimator self, MediaTransition transition, Function0 onDone) {
        self.busy = true;

        MediaAnimationState state = transition.mainState;
        View mainEl = self.stackedView.imageView;
        long mainDelay = 0L;
        // 0 is View.VISIBLE; a hidden or gone view keeps its old state, so the change is applied
        // again on a later transition once the view is visible.
        if (self.mainState != state && mainEl.getVisibility() == 0) {
            self.mainState = state;
            // Ordinals 1 and 8 animate out, 2 enters over 1200 ms to the origin at full alpha
            // through scaleTo with 1.25, 3 pulses, 5 hides at once with no wait, 6 swaps against
            // rootView and 7 animates in; any other ordinal leaves the view as it is and adds no
            // wait.
            switch (state.ordinal()) {
                case 1:
                case 8:
                {
                    mainDelay = MediaAnimations.animateOut(mainEl, AnimationEndActions.of(55));
                    break;
                }
                case 2:
                {
                    AnimationEndActions enterEnd = AnimationEndActions.of(56);
                    MediaAnimations.resetPosition(mainEl);

                    final long ENTER_DUR = 1200L;

                    ViewPropertyAnimator enterAnimation = MontageUtils.scaleTo(mainEl.animate()
                            .x(0.0f).y(0.0f).alpha(1.0f), 1.25f)
                        .setDuration(ENTER_DUR)
                        .setInterpolator(MediaAnimations.INTERPOLATOR)
                        .withEndAction(new EndActionRunnable(enterEnd));
                    Preconditions2.checkNotNullResult(enterAnimation);
                    enterAnimation.start();
                    mainDelay = ENTER_DUR;
                    break;
                }
                case 3:
                {
                    mainDelay = runFadeAnimation(mainEl);
                    break;
                }
                case 5:
                {
                    mainEl.setAlpha(0.0f);
                    break;
                }
                case 6:
                {
                    mainDelay = MediaAnimations.animateSwap(mainEl, self.rootView, AnimationEndActions.of(52));
                    break;
                }
                case 7:
                {
                    mainDelay = MediaAnimations.animateIn(mainEl, AnimationEndActions.of(54));
                    break;
                }
                default:
                {
                    break;
                }
            }
        }

        long secondaryDelay = 0L;

        boolean secondaryInUse = transition.showsSecondary;
        if (secondaryInUse) {
            // The secondary view is compared against and set to the transition's main state, not a
            // state of its own.
            if (self.backgroundState != state) {
                View secEl = self.secondaryView;
                if (secEl.getVisibility() == 0) {
                    // Read before backgroundState is overwritten, so it reflects the secondary
                    // view's previous state and decides the swap style below.
                    boolean isActive = RuntimeHelpers.isActiveState(self.backgroundState);
                    self.backgroundState = state;
                    switch (state.ordinal()) {
                        case 1:
                        case 8:
                        {
                            secondaryDelay = MediaAnimations.animateOut(secEl, AnimationEndActions.of(55));
                            break;
                        }
                        case 3:
                        {
                            secondaryDelay = runFadeAnimation(secEl);
                            break;
                        }
                        // Unlike the main view, ordinal 4 also hides the secondary view at once.
                        case 4:
                        case 5:
                        {
                            secEl.setAlpha(0.0f);
                            break;
                        }
                        case 6:
                        {
                            if (isActive) {
                                // Swap posted to the view; it doesn't extend totalTime
                                AnimationEndActions xfadeEnd = AnimationEndActions.of(53);
                                View parent = self.rootView;
                                Preconditions2.checkNotNullArgument(parent, 1);
                                secEl.post(new CrossfadeRunnable(secEl, parent, xfadeEnd));
                                secondaryDelay = 0L;
                            } else {
                                secondaryDelay = MediaAnimations.animateSwap(secEl, self.rootView, AnimationEndActions.of(52));
                            }
                            break;
                        }
                        case 7:
                        {
                            secondaryDelay = MediaAnimations.animateIn(secEl, AnimationEndActions.of(54));
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
        } else {
            // When the transition does not show the secondary view, it is hidden at once whatever
            // its visibility, and its state becomes HIDE so a later transition to HIDE skips it.
            self.backgroundState = MediaAnimationState.HIDE;
            View activeSecondary = self.secondaryView;
            Preconditions2.checkNotNull(activeSecondary);
            activeSecondary.setAlpha(0.0f);
        }

        long overlayDelay = 0L;

        MediaAnimationState overlayS = transition.overlayState;
        View overlayEl = self.stackedView.swapView;
        if (self.overlayState != overlayS && overlayEl.getVisibility() == 0) {
            self.overlayState = overlayS;
            // The overlay only reacts to ordinals 8 and 1, which animate it out, and 3, which
            // pulses it; its state is still recorded for any other ordinal.
            switch (overlayS.ordinal()) {
                case 8:
                {
                    overlayDelay = MediaAnimations.animateOut(overlayEl, AnimationEndActions.of(55));
                    break;
                }
                case 3:
                {
                    overlayDelay = runFadeAnimation(overlayEl);
                    break;
                }
                case 1:
                {
                    overlayDelay = MediaAnimations.animateOut(overlayEl, AnimationEndActions.of(55));
                    break;
                }
                default:
                    break;
            }
        }

        // onDone waits for the longest of the three: main 1200, secondary 0 and overlay 500 give
        // 1200 ms; with all three at zero it is still posted rather than run inline.
        long totalTime = Math.max(mainDelay, Math.max(overlayDelay, secondaryDelay));
        self.rootView.postDelayed(new FunctionRunnable(onDone), totalTime);
    }

    /**
     * Shows new media on the swap view, which alternates between two image views, and hides the
     * main image view. The swap view's load callback wraps onDone, so completion follows the image
     * load rather than a timer.
     */
    public static final void bindMedia(StackedMediaAnimator self, MediaTransition transition, Function0 onDone) {
        StackedMediaView sv = self.stackedView;
        MediaPayload mainPayload = transition.media;
        NetworkImageView mainView = sv.imageView;

        UnifiedCallback endMainDelay = UnifiedCallback.create(onDone, self, 34);

        DispatchLambda9 onEnd = DispatchLambda9.forCase(90);
        MediaSwapView anim = sv.swapView;
        anim.onLoaded = endMainDelay;
        anim.endCallback = onEnd;
        // 8 is View.GONE: the swap view is shown only when the payload is present, and the main
        // image view is gone while media is bound.
        anim.setVisibility(CollectionFactory.isNotNull(mainPayload) ? 0 : 8);
        mainView.setVisibility(8);

        Number loaded;
        if (mainPayload == null) {
            loaded = ValueHelpers.zero();
        } else {
            loaded = 0;

            MediaImageView oldView;
            MediaImageView newView;

            ImageRequestTracker loader = anim.loader;
            String imageUrl = mainPayload.imageUrl;
            boolean sameUrl = loader.matches(imageUrl);
            // Skipping needs the same URL as the tracked request and no pending forced reload.
            boolean skipAnim = sameUrl && ValueHelpers.isEqual(anim.forceReload, false);

            if (skipAnim) {
                // Same URL already requested: report it as loaded right away
                Function1 callback = anim.onLoaded;
                if (callback != null) {
                    callback.invoke(mainPayload);
                }
            } else {
                boolean sameUrlForced = sameUrl && !ValueHelpers.isEqual(anim.forceReload, false);
                // forceReload is consumed here, so it affects only one load.
                anim.forceReload = false;
                List views = anim.imageViews;
                oldView = (MediaImageView) views.get(anim.currentIndex);
                Pair2 pendingPair = loader.lastRequest;
                // A crossfade needs an earlier request with a URL and is not used when the same
                // URL is force-reloaded; lastRequest is overwritten only after this check.
                boolean crossfade = !(pendingPair == null || pendingPair.second == null || sameUrlForced);
                loader.lastRequest = Pair2.create(StringFormatter3.timestamp(), imageUrl);
                // The two image views alternate: index 0 loads into 1 and 1 loads into 0.
                var newIdx = (anim.currentIndex + 1) % 2;
                newView = (MediaImageView) views.get(newIdx);
                if (crossfade) {
                    // The outgoing view's callbacks are cleared so that only the incoming view
                    // reports the load, through SwapCompletion.
                    oldView.onLoaded = null;
                    oldView.endCallback = null;
                    newView.onLoaded = new SwapCompletion(newIdx, 4, anim, oldView, newView);
                    newView.bind(mainPayload);
                    newView.endCallback = anim.endCallback;

                    var CROSSFADE_DURATION_MS = 500L;
                    loaded = (int) CROSSFADE_DURATION_MS;
                } else {
                    // Without a crossfade, the current view is reloaded in place at full alpha and
                    // reports through the swap view's own callbacks.
                    oldView.setAlpha(1.0f);
                    oldView.onLoaded = anim.onLoaded;
                    oldView.endCallback = anim.endCallback;
                    oldView.bind(mainPayload);
                }
            }
        }
        mainView.setImage(null);
        ((Number) loaded).longValue();
    }

    /**
     * Starts the transition at the head of the queue, or clears the busy flag when the queue
     * is empty.
     */
    public static final void processNextTransition(StackedMediaAnimator self) {
        // peek leaves the transition at the head of the queue.
        MediaTransition transition = (MediaTransition) self.pendingTransitions.peek();
        if (transition == null) {
            self.busy = false;
            return;
        }

        ActionLookup endTransition = ActionLookup.newInstance(self, 32);

        // Transitions that load media go through bindMedia; the rest only animate through
        // applyTransition. Both complete through a TransitionStepCallback built with the same
        // endTransition action.
        if (!transition.loadsMedia) {
            applyTransition(self, transition, new TransitionStepCallback(19, endTransition, transition, self));
        } else {
            bindMedia(self, transition, new TransitionStepCallback(20, endTransition, transition, self));
        }
    }
}
