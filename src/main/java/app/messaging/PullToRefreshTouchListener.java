/*
 * Lets a user drag a RecyclerView down from its top to start a refresh, moving the list and a
 * ComposerState3 indicator with the finger. onInterceptTouchEvent watches for a downward move past
 * the touch slop while the list cannot scroll up, then locks and returns true so later events
 * reach onTouchEvent. There, each MOVE sets translation and indicator progress from half the
 * finger travel. On release it starts a refresh if travel reaches triggerDistance, and otherwise
 * animates everything back to rest. The fields pulling, locked and downRawY carry the gesture
 * between callbacks, and refreshing blocks new pulls once a refresh starts.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Implements pull-to-refresh gesture handling for RecyclerView.
 */
public final class PullToRefreshTouchListener implements TouchInterceptor {
    public static final DecelerateInterpolator INTERPOLATOR = new DecelerateInterpolator();

    /**
     * Indicator state that moves in step with the list's translation. prepare is called on it
     * before each update.
     */
    public final ComposerState3 indicator;
    public final Function0 onRefresh;
    public final Function0 canPull;
    public final boolean requireTopOfList;
    public final boolean hapticEnabled;
    public final Function0 canStart;
    public final float maxDrag;
    public final float triggerDistance;
    public final float refreshOffset;

    public boolean pulling;
    public boolean refreshing;
    public float downRawY;
    /**
     * Stays negative until the first intercepted event reads the scaled slop from the list's
     * context.
     */
    public float touchSlop;
    /**
     * Once true, onInterceptTouchEvent returns true for the rest of the gesture. Only DOWN and the
     * end paths of onTouchEvent reset it.
     */
    public boolean locked;

    public PullToRefreshTouchListener(ComposerState3 indicator, Function0 onRefresh, Function0 canPull, Function0 canStart, float density, float refreshOffset, boolean requireTopOfList, boolean hapticEnabled) {
        MessagingHelpers2.requireAsymmetric(indicator, onRefresh, canPull);
        NullChecks.checkArgumentNotNull(canStart);
        this.indicator = indicator;
        this.onRefresh = onRefresh;
        this.canPull = canPull;
        this.requireTopOfList = requireTopOfList;
        this.hapticEnabled = hapticEnabled;
        this.canStart = canStart;
        this.refreshOffset = refreshOffset;
        // -1 marks the slop as not yet loaded, since the constructor has no Context to read it
        // from.
        touchSlop = -1.0f;
        // Both distances scale with density: at density 2.0, maxDrag is 240 and triggerDistance is
        // 160.
        this.maxDrag = density * 120.0f;
        this.triggerDistance = density * 80.0f;
    }

    /**
     * Animates translationY to the target over 300 ms with the shared decelerate interpolator. It
     * parks the list at refreshOffset and also returns it to 0.
     */
    public static void animateTranslation(RecyclerView recyclerView, float translationY) {
        recyclerView.animate()
                .translationY(translationY)
                .setDuration(300L)
                .setInterpolator(INTERPOLATOR)
                .start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event, RecyclerView recyclerView) {
        int eligible = RuntimeHelpers.shouldHandleTouch(recyclerView, event) ? 1 : 0;

        // Loaded once, on the first event, and reused afterward.
        if (touchSlop < 0.0f) {
            touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
        }

        int actionMasked = event.getActionMasked();
        if (actionMasked == 0) { // ACTION_DOWN
            // While a refresh runs, the list stays where it was parked. Otherwise any leftover
            // animation is cancelled so the new gesture starts from 0.
            if (!refreshing) {
                recyclerView.animate().cancel();
                recyclerView.setTranslationY(0.0f);
            }
            // Raw coordinates are screen-relative, so the distance is unaffected by the list's own
            // translationY changing during the drag.
            downRawY = event.getRawY();
            locked = false;
            pulling = !refreshing && CollectionFactory.isNonNull(canStart);
        } else if (actionMasked == eligible || actionMasked == 3) { // ACTION_UP or ACTION_CANCEL
            if (!locked) {
                pulling = false;
            }
        } else if (actionMasked == 2) { // ACTION_MOVE
            if (pulling && !locked) {
                if (requireTopOfList) {
                    // With requireTopOfList, a failing A04 or A1T check, or any child that does
                    // not resolve through findContainingItemView and A0r, returns the current locked value unchanged.
                    if (recyclerView.A04 > 0 || recyclerView.A1T()) {
                        return locked;
                    }
                    RecyclerLayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return locked;
                    }
                    int childCount = layoutManager.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View child = layoutManager.getChildAt(i);
                        if (child == null) {
                            return locked;
                        }
                        View container = recyclerView.findContainingItemView(child);
                        if (container == null || recyclerView.A0r(container) == null) {
                            return locked;
                        }
                    }
                }

                // Engages only at the top and past the slop, and locks only when shouldHandleTouch
                // accepts the event. downRawY moves to this point so travel restarts from here
                // instead of jumping by the slop. Example: with slop 16 and DOWN at 500, a move to
                // 520 at the top locks and measures from 520.
                boolean atTop = !recyclerView.canScrollVertically(-1);
                if (atTop && event.getRawY() - downRawY > touchSlop) {
                    downRawY = event.getRawY();
                    locked = eligible != 0;
                }
            }
        }
        // Stays false until locking, so earlier events are left to the list.
        return locked;
    }

    @Override
    public void onTouchEvent(MotionEvent event, RecyclerView recyclerView) {
        int eligible = RuntimeHelpers.shouldHandleTouch(recyclerView, event) ? 1 : 0;
        int actionMasked = event.getActionMasked();
        // eligible is 1 when shouldHandleTouch accepts the event, so the else branch takes an
        // accepted ACTION_UP. When eligible is 0, only a DOWN matches there.
        if (actionMasked != eligible) {
            if (actionMasked == 2) { // ACTION_MOVE
                // The list moves half as far as the finger. Example at density 2.0: a 300-pixel
                // pull gives deltaY 150, progress 150/240 = 0.625 and translation 150. A 600-pixel
                // pull gives progress 1, with translation capped at 240.
                float deltaY = (event.getRawY() - downRawY) * 0.5f;
                if (deltaY < 0.0f) {
                    deltaY = 0.0f;
                }
                ComposerState3 state = indicator;
                float maxVal = maxDrag;
                ComposerState3.prepare(state);
                float progress = MathUtils.clamp01(deltaY / maxVal);
                ComposerState3.setProgress(state, progress);
                if (progress > 0.0f) {
                    if (!state.skipAnimations) {
                        List animators = state.animators;
                        // Animators are built and started only when none exist, and they are
                        // cancelled and cleared when progress falls back to 0.
                        if (animators.isEmpty()) {
                            animators.addAll(IndicatorAnimations.createAnimators(state.target, state.offset));
                            IndicatorAnimations.startAll(animators);
                        }
                    }
                } else {
                    List animators = state.animators;
                    IndicatorAnimations.cancelAll(animators, state.target);
                    animators.clear();
                }
                recyclerView.setTranslationY(deltaY > maxVal ? maxVal : deltaY);
                return;
            }
            // Other actions are ignored, while CANCEL falls through to the reset below.
            if (actionMasked != 3) { // not ACTION_CANCEL
                return;
            }
        } else {
            float deltaY = (event.getRawY() - downRawY) * 0.5f;
            if (deltaY < 0.0f) {
                deltaY = 0.0f;
            }
            // Example at density 2.0: triggerDistance 160 needs 320 pixels of travel from where
            // downRawY was last set.
            if (deltaY >= triggerDistance) {
                if (hapticEnabled) {
                    FeedbackLogger.logFeedback(recyclerView, FeedbackType.PULL_TO_REFRESH);
                }
                // Once set, refreshing makes later DOWNs keep the parked translation and start no
                // pull.
                refreshing = eligible != 0;
                animateTranslation(recyclerView, refreshOffset);
                ComposerState3 state = indicator;
                Function0 callback = onRefresh;
                Task task = Task.create(this, recyclerView, 122);
                ComposerState3.prepare(state);
                state.refreshing = eligible != 0;
                state.wasSkipping = state.skipAnimations;
                state.hasNoResult = false;
                state.task = task;
                // onRefresh runs after the state is prepared, and a null Long result sets
                // hasNoResult.
                Long result = (Long) callback.invoke();
                state.resultId = result;
                if (result == null) {
                    state.hasNoResult = eligible != 0;
                }
                // With animations skipped, the indicator jumps to full progress and finishes at
                // once.
                if (state.skipAnimations) {
                    ComposerState3.setProgress(state, 1.0f);
                    ComposerState3.finish(state);
                    locked = false;
                    pulling = false;
                    return;
                }
                List animators = state.animators;
                if (animators.isEmpty()) {
                    animators.addAll(IndicatorAnimations.createAnimators(state.target, state.offset));
                    IndicatorAnimations.startAll(animators);
                }
                // Otherwise an animator toward progress 1 is queued on activeAnimations.
                state.activeAnimations.add(
                        ComposerState3.createAnimator(state, LambdaDispatcher2.createDispatcher(state, 97), 1.0f));
                locked = false;
                pulling = false;
                return;
            }
        }

        // Cancelled, or released before the trigger distance: reset the indicator
        ComposerState3 state = indicator;
        // A DOWN that shouldHandleTouch rejects also lands here. Every refresh field on the
        // indicator is cleared, progress is set or animated to 0, and the list eases back to
        // translation 0.
        ComposerState3.prepare(state);
        List animators = state.animators;
        IndicatorAnimations.cancelAll(animators, state.target);
        animators.clear();
        state.refreshing = false;
        state.wasSkipping = false;
        state.hasNoResult = false;
        state.resultId = null;
        state.task = null;
        if (state.skipAnimations) {
            ComposerState3.setProgress(state, 0.0f);
        } else {
            state.activeAnimations.add(
                    ComposerState3.createAnimator(state, ValueSupplier2.forKind(132), 0.0f));
        }
        animateTranslation(recyclerView, 0.0f);
        locked = false;
        pulling = false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
