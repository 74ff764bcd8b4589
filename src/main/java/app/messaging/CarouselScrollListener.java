/*
 * Turns the measured position of item 0 in a horizontal RecyclerView into a page fraction with
 * getPageFraction, and that fraction drives every effect. onScrolled tilts item 0 and realigns it
 * in RTL layouts. While the user drags toward the start, it also pins the item at a quarter width
 * and plays haptic pulses through animateSnap. onScrollStateChanged launches quicksnap when a drag
 * ends past the threshold, logs the fully visible range, and settles item 0 when scrolling goes
 * idle. The two callbacks share scrollState, which onScrollStateChanged overwrites only after its
 * drag-end test, and the atStart and edgeSnapPending flags, which limit resets and the strong
 * pulse to one per transition.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function0;

/**
 * Scroll listener for the horizontal quicksnap carousel:
 * - Tilts the first item while it is only partly scrolled in
 * - Opens quicksnap when a drag ends with the first item near its edge threshold
 * - Settles the first item at its resting offset when scrolling stops
 * - Pulls the first item back and plays haptic feedback while dragging toward the start
 */
public final class CarouselScrollListener extends ScrollListenerBase {
    /**
     * May be null. Every read casts it to ControllerState, and null counts as neither disabled nor
     * loaded, so the launch and settle paths still run.
     */
    public final ControllerRef2 snapCallbacks;
    public final FbUserSession userSession;
    public final LazyProvider4 rxStateProvider;
    public final LazyProvider4 eventLoggerProvider; // ScrollEventLogger
    public final LazyProvider4 smoothScrollerProvider;

    public final boolean isRtl;
    public final CoroutineScope coroutineScope;

    public boolean edgeSnapPending; // true = need to notify, false = already notified
    /**
     * isEnabled and isAnimating are volatile. This class reads them only when it builds the launch
     * params.
     */
    public volatile boolean isAnimating;
    public boolean atStart;
    /**
     * Holds the state from the previous onScrollStateChanged call until that method overwrites it
     * near its end. This is what lets the drag-end test compare the old and new states.
     */
    public int scrollState;
    public volatile boolean isEnabled;

    /**
     * atStart, isEnabled and edgeSnapPending all start true. The constructor ends by launching
     * SyncCoroutine on the given scope with this listener and a located service.
     */
    public CarouselScrollListener(Context context, FbUserSession userSession,
            ControllerRef2 snapCallbacks, CoroutineScope coroutineScope) {
        super();
        Preconditions2.requireNonNull(coroutineScope);
        this.snapCallbacks = snapCallbacks;
        this.userSession = userSession;
        this.coroutineScope = coroutineScope;
        this.rxStateProvider = ContextServiceProviders.getProvider(context, 164226);
        this.isRtl = LocaleUtils.isRtl(context);
        this.eventLoggerProvider = ProviderFactory.getProvider(163924);
        this.isEnabled = true;
        this.edgeSnapPending = true;
        this.smoothScrollerProvider = ProviderFactory.getProvider(83638);
        Object service = ServiceLocator3.getService(163890);
        CoroutineLauncher2.launch(new SyncCoroutine(this, service, null, 11), coroutineScope);
        this.atStart = true;
    }

    /**
     * Expresses the item's offset from the start edge in item widths. For LTR it is |x /
     * pageSize|, so x -150 with width 300 gives 0.5. RTL mirrors it from the right edge: a view
     * width of 1080, x 930 and width 300 give 1 - |150 / 300| = 0.5. A pageSize of 0 throws
     * nothing, because float division yields infinity or NaN, and the callers' comparisons then
     * act on that value.
     */
    private final float getPageFraction(RecyclerView recyclerView, float position, int pageSize) {
        if (isRtl) {
            float fraction = (float) ViewUtils2.getViewWidth(recyclerView);
            float f = (fraction - position) / pageSize;
            return 1.0f - Math.abs(f);
        } else {
            float f2 = position / pageSize;
            return Math.abs(f2);
        }
    }

    /**
     * An intensity of exactly 1.0 gives duration 50 at amplitude 200. Any other value gives
     * duration 5 at 200 × intensity, truncated and clamped to 1..200. For example, 0.5 gives 100,
     * and 0.001 truncates to 0 and is raised to 1.
     */
    private final void animateSnap(float intensity) {
        long duration;
        if (intensity == 1.0f) {
            duration = 50;
        } else {
            duration = 5;
        }
        int amplitude = (int) (200.0f * intensity);
        int amplitudeUpper = 200;
        int amplitudeLower = 1;
        amplitude = amplitude < amplitudeLower ? amplitudeLower : amplitude > amplitudeUpper ? amplitudeUpper : amplitude;
        HapticFeedbackManager haptic = (HapticFeedbackManager) LazyProvider4.getValue(smoothScrollerProvider);
        haptic.vibrateWithAmplitude(duration, amplitude, 0L);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Preconditions2.checkParamNotNull(recyclerView, 0);
        // Update scroll boundary state
        LazyProvider2 rxState = rxStateProvider.provider;
        ContentState state = (ContentState) rxState.get();
        // Both boundary flags are refreshed on every state change, before any other step.
        // hasResult gets whether the list can still scroll horizontally in direction -1.
        state.hasResult = recyclerView.canScrollHorizontally(-1);
        ContentState sameState = (ContentState) rxState.get();
        sameState.listenerRef = CoroutineErrors.isAtEnd(recyclerView);

        // A drag has just ended: the previous state was DRAGGING and the new one is not. This test
        // has to run before scrollState is overwritten further down.
        if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING && newState != RecyclerView.SCROLL_STATE_DRAGGING) {
            RecyclerLayoutManager lm = recyclerView.getLayoutManager();
            if (lm instanceof LinearLayoutManager) {
                LinearLayoutManager manager = (LinearLayoutManager) lm;
                int firstVisible = manager.findFirstCompletelyVisibleItemPosition();
                if (firstVisible == 0) {
                    ControllerRef2 callbacks = this.snapCallbacks;
                    if (callbacks == null || !((ControllerState) callbacks).isDisabled) {
                        View firstView = manager.findViewByPosition(0);
                        // With no view for position 0, the width and x both stay 0. In LTR the
                        // fraction is then NaN, and the 0.25 test below fails.
                        int pageWidth = 0;
                        float posX = 0.0f;
                        if (firstView != null) {
                            pageWidth = firstView.getMeasuredWidth();
                            posX = firstView.getX();
                        }
                        float fraction = getPageFraction(recyclerView, posX, pageWidth);
                        // For example, width 300 and x -60 give a fraction of 0.2, which launches.
                        // x -90 gives 0.3, which does not.
                        if (fraction <= 0.25f) {
                            boolean wasEnabled = this.isEnabled && !this.isAnimating;
                            boolean wasAnimating = this.isAnimating;
                            boolean hasSwipeAction = true;
                            String controllerLabel = null;
                            if (callbacks != null) {
                                ControllerMeta controllerMeta = ((ControllerState) callbacks).info;
                                if (controllerMeta != null) {
                                    controllerLabel = controllerMeta.label;
                                }
                            }
                            // The label and subtitle fall back to "" when callbacks, info or the
                            // field itself is null, so the params never get null for them.
                            if (controllerLabel == null) {
                                controllerLabel = "";
                            }
                            String groupName = "";
                            if (callbacks != null) {
                                ControllerState cb = (ControllerState) callbacks;
                                ControllerMeta meta = cb.info;
                                if (meta != null) {
                                    String temp = meta.subtitle;
                                    if (temp != null) {
                                        groupName = temp;
                                    }
                                }
                            }
                            // senderRect stays null unless the layout manager is linear and A1L(0)
                            // returns a non-null view. The rect is then built from that view and
                            // its on-screen location, with the x coordinate passed as the offset.
                            Rect senderRect = null;
                            RecyclerLayoutManager rlm = recyclerView.getLayoutManager();
                            if (rlm instanceof LinearLayoutManager && rlm != null) {
                                View leftmostView = rlm.A1L(0);
                                if (leftmostView != null) {
                                    int[] location = ViewHelpers4.getLocationOnScreen(leftmostView);
                                    senderRect = UiHelpers3.getViewRectAtOffset(leftmostView, location, location[0]);
                                }
                            }
                            SurfaceSource source = SurfaceSource.DEFAULT;
                            Function0 selectCaptionFn = null;
                            if (callbacks != null) {
                                selectCaptionFn = ((ControllerState) callbacks).labelProvider;
                            }
                            PresentationStyle subCardType = PresentationStyle.STANDARD;
                            // Source, style and the two trailing true flags are fixed. Only the
                            // rect, the labels, the caption function and the two volatile reads
                            // change from one launch to the next.
                            QuicksnapLaunchParams params = new QuicksnapLaunchParams(
                                    senderRect, source, null, subCardType, null, null,
                                    controllerLabel, groupName, null, selectCaptionFn,
                                    wasEnabled, wasAnimating, hasSwipeAction, true);
                            QuicksnapLauncher.launchQuicksnap(
                                    this.userSession, callbacks, params);
                        }
                    }
                }
            }
        }

        // From here on the new state is current, both for the logging and settle steps below and
        // for onScrolled.
        scrollState = newState;
        RecyclerLayoutManager lm2 = recyclerView.getLayoutManager();
        if (lm2 instanceof LinearLayoutManager) {
            LinearLayoutManager rlm2 = (LinearLayoutManager) lm2;
            // Positions are widened to long for the logger. RecyclerView.NO_POSITION (-1) is
            // passed through when no item is completely visible. The range is logged on every
            // state change.
            long firstVisible = rlm2.findFirstCompletelyVisibleItemPosition();
            long lastVisible = rlm2.findLastCompletelyVisibleItemPosition();
            ScrollEventLogger eventLogger = (ScrollEventLogger) LazyProvider4.getValue(eventLoggerProvider);
            eventLogger.logScrollRange(this.userSession, firstVisible, lastVisible);
        }

        // Settle the first item at its resting offset once scrolling stops
        RecyclerLayoutManager lm3 = recyclerView.getLayoutManager();
        if (lm3 instanceof LinearLayoutManager) {
            LinearLayoutManager rlm3 = (LinearLayoutManager) lm3;
            int firstVisible2 = rlm3.findFirstCompletelyVisibleItemPosition();
            // newState 0 is SCROLL_STATE_IDLE. The settle runs once scrolling fully stops with
            // item 0 completely visible, and is skipped while the callbacks report isLoaded.
            if (firstVisible2 == 0 && newState == 0) {
                ControllerRef2 callbacks2 = this.snapCallbacks;
                if (callbacks2 == null || !((ControllerState) callbacks2).isLoaded) {
                    View firstView2 = rlm3.findViewByPosition(0);
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(0);
                    int holderWidth = 0;
                    if (holder != null) {
                        View hView = holder.itemView;
                        if (hView != null) {
                            holderWidth = hView.getWidth();
                        }
                    }
                    Number currentX = 0;
                    if (firstView2 != null) {
                        currentX = firstView2.getX();
                    }
                    // At rest, 0.35 of item 0 shows on either side. In LTR, goalX = x + 0.65w is
                    // zero when x = -0.65w. In RTL, goalX is zero when x = viewWidth - 0.35w. For
                    // example, with width 300 in LTR, x -150 gives goalX 45, while x -195 gives 0.
                    float targetX = 0.0f;
                    if (this.isRtl) {
                        targetX = (float) ViewUtils2.getViewWidth(recyclerView) - (0.35000002f * holderWidth);
                    } else {
                        targetX = 0.65f * holderWidth;
                    }
                    float c = CoroutineErrors.unboxFloat(currentX);
                    float goalX = this.isRtl ? c - targetX : c + targetX;
                    // A nonzero goalX is the remaining distance and is passed to A17 with 0. At
                    // exactly 0 the item is at rest, and only a leftover tilt is cleared.
                    if (goalX != 0.0f) {
                        recyclerView.A17((int) goalX, 0);
                    } else {
                        boolean shouldReset = true;
                        if (Preconditions2.areEqual(firstView2 != null ? Float.valueOf(firstView2.getRotation()) : null, 0.0f)) {
                            shouldReset = false;
                        }
                        if (shouldReset && firstView2 != null) {
                            firstView2.setRotation(0.0f);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Preconditions2.checkParamNotNull(recyclerView, 0);
        ContentState contentState = (ContentState) LazyProvider4.getValue(rxStateProvider);
        contentState.listenerRef = CoroutineErrors.isAtEnd(recyclerView);

        // Tilt the first item while it is partly scrolled in
        RecyclerLayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            LinearLayoutManager lm2 = (LinearLayoutManager) lm;
            int firstVisible = lm2.findFirstCompletelyVisibleItemPosition();
            boolean nowAtStart = CollectionUtils2.isAtStart(firstVisible);
            float pageFrac = 0.0f;
            // atStart caches the last isAtStart result. Because of this, the children are reset
            // upright only once, on the change away from the start, and not on every scroll.
            if (nowAtStart != this.atStart) {
                this.atStart = nowAtStart;
                if (!nowAtStart) {
                    int childCount = lm2.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View child = lm2.getChildAt(i);
                        if (child != null) {
                            child.setRotation(0.0f);
                        }
                    }
                } else {
                    // atStart goes from false to true: do rotation
                    int w = 0;
                    View leftmostView = lm2.findViewByPosition(0);
                    if (leftmostView != null) {
                        w = leftmostView.getMeasuredWidth();
                        pageFrac = leftmostView.getX();
                    }
                    float fraction = getPageFraction(recyclerView, pageFrac, w);
                    if (!(fraction < 0.25f)) {
                        // Since 1 - 0.35 is about 0.65, t equals (0.65 - fraction) / 0.4. A
                        // fraction of 0.25 gives 1, 0.45 gives 0.5 and 0.65 gives 0. The clampUnit
                        // result is scaled to 12 degrees, negative in LTR and positive in RTL, so
                        // 0.45 tilts by 6 degrees. Below 0.25 no rotation is written.
                        float t = (1.0f - fraction - 0.35000002f) / (0.65f - 0.25f);
                        if (isRtl) {
                            if (leftmostView != null) {
                                leftmostView.setRotation(MathUtils.clampUnit(t) * 12.0f);
                            }
                        } else {
                            if (leftmostView != null) {
                                leftmostView.setRotation(MathUtils.clampUnit(t) * -12.0f);
                            }
                        }
                    }
                }
            } else if (nowAtStart) {
                // atStart == nowAtStart == true: do rotation for RTL/LTR
                int w2 = 0;
                View leftView = lm2.findViewByPosition(0);
                if (leftView != null) {
                    w2 = leftView.getMeasuredWidth();
                    pageFrac = leftView.getX();
                }
                float fraction2 = getPageFraction(recyclerView, pageFrac, w2);
                if (!(fraction2 < 0.25f)) {
                    // This is the same tilt as in the transition branch, recomputed on each scroll
                    // while item 0 stays at the start.
                    float t2 = (1.0f - fraction2 - 0.35000002f) / (0.65f - 0.25f);
                    if (isRtl) {
                        if (leftView != null) {
                            leftView.setRotation(MathUtils.clampUnit(t2) * 12.0f);
                        }
                    } else {
                        if (leftView != null) {
                            leftView.setRotation(MathUtils.clampUnit(t2) * -12.0f);
                        }
                    }
                }
            }
        }

        // RTL content alignment adjustment
        boolean shouldReturn;
        // RTL only: when scrolling is idle and item 0 is fully visible, a drift of more than 0.02
        // from the 0.65 resting fraction is corrected with scrollBy. For example, with a view
        // width of 1080 and item width 300, the rest x is 975, so x 990 scrolls by 15.
        if (isRtl) {
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                RecyclerLayoutManager lm3 = recyclerView.getLayoutManager();
                if (lm3 instanceof LinearLayoutManager) {
                    LinearLayoutManager lm4 = (LinearLayoutManager) lm3;
                    int firstVisible2 = lm4.findFirstCompletelyVisibleItemPosition();
                    if (firstVisible2 == 0) {
                        View alignView = lm4.findViewByPosition(0);
                        int severedPart = 0;
                        if (alignView != null) {
                            severedPart = alignView.getMeasuredWidth();
                        }
                        int severedPart2 = severedPart;
                        // A zero width skips the correction. This also means getX is never reached
                        // when alignView is null.
                        if (!(severedPart2 == 0)) {
                            float curX = alignView.getX();
                            float pageFrac2 = getPageFraction(recyclerView, curX, severedPart2);
                            if (MathHelpers.absDifference(pageFrac2, 0.65f) > 0.02f) {
                                int rtlOffset = (int) (curX -
                                        ((float) ViewUtils2.getViewWidth(recyclerView) - (severedPart2 * 0.35000002f)));
                                recyclerView.scrollBy(rtlOffset, 0);
                            }
                        }
                    }
                }
            }
            // Stops here when the scroll moves away from the start: dx < 0 in RTL and dx > 0 in
            // LTR. A dx of 0 still reaches the pull-back below.
            shouldReturn = dx < 0;
        } else {
            shouldReturn = dx > 0;
        }

        if (shouldReturn) {
            return;
        }

        // Pull back and give haptic feedback while dragging past the thresholds
        if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
            RecyclerLayoutManager lm5 = recyclerView.getLayoutManager();
            if (lm5 instanceof LinearLayoutManager) {
                LinearLayoutManager lm6 = (LinearLayoutManager) lm5;
                View firstView2 = lm6.findViewByPosition(0);
                RecyclerView.ViewHolder holder2 = recyclerView.findViewHolderForAdapterPosition(0);
                if (holder2 != null) {
                    View hView2 = holder2.itemView;
                    if (hView2 != null) {
                        int holderWidth2 = hView2.getWidth();
                        float firstX = 0.0f;
                        if (firstView2 != null) {
                            firstX = firstView2.getX();
                        }
                        float pageFrac3 = getPageFraction(recyclerView, firstX, holderWidth2);
                        // At or below 0.25, item 0 is pinned with a quarter of its width scrolled
                        // off, so width 300 gives offset -75. The strong pulse fires once per
                        // entry into this zone, because edgeSnapPending stays cleared until the
                        // fraction climbs back between 0.25 and 0.65.
                        if (pageFrac3 <= 0.25f) {
                            // Snap to just past 25%
                            int scrollAmount = (int) (holderWidth2 * 0.25f);
                            lm6.scrollToPositionWithOffset(0, -scrollAmount);
                            if (edgeSnapPending) {
                                animateSnap(1.0f);
                                edgeSnapPending = false;
                            }
                        } else if (pageFrac3 < 0.65f) {
                            edgeSnapPending = true;
                            float progress = (0.65f - pageFrac3) / (0.65f - 0.25f);
                            animateSnap(progress);
                        }
                    }
                }
            }
        }
    }
}
