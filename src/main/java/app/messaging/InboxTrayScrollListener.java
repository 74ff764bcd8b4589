/*
 * Turns an over-pull past the end of a horizontal list of more than three items into a gesture
 * that shows InboxTrayPogsGridBottomsheetFragment. onScrollStateChanged handles drag start,
 * lift-off and idle by comparing newState with the stored previous state, while onScrolled adds
 * positive dx at the end into trackedProgress, scales the last item between minScale and maxScale
 * and vibrates harder near signalDispose. The sheet opens mid-drag when psbValue is true, or at
 * lift-off once the pull reaches signalDispose; the idle after such a pull can scroll back once by
 * onPsbDispose. Shared volatile flags guard scaling, bouncing and the sheet.
 */
package app.messaging;

import android.os.Vibrator;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.inboxunit.activenow.InboxTrayPogsGridBottomsheetFragment;
import androidx.core.math.MathUtils;
import androidx.fragment.app.FragmentManager;

public final class InboxTrayScrollListener extends RecyclerScrollListener {

    /**
     * Receives the completely visible range after every state change, and is also handed to the
     * sheet when it is shown.
     */
    public ActionHandler eventLogger;
    public FbUserSession from;
    /**
     * Resolved through ServiceLocator7 on each state change to publish whether the list can scroll
     * toward the start.
     */
    public ServiceLocator7 recyclerRef;
    /**
     * Only its extras are used, as an argument when the sheet is shown.
     */
    public ImageItem psbSignal;

    /**
     * Sum of positive dx received while the last item is completely visible, reduced by negative
     * dx but never below 0; zeroed at drag start and at idle.
     */
    public volatile float trackedProgress;

    public ExperimentConfig experimentConfig;
    public ItemTracker collectionRef;
    public ItemEventListener listProvider;
    /**
     * FragmentManager the sheet is shown with and searched by tag to avoid adding a second copy.
     */
    public FragmentManager psbConfig;
    public EventListener gridItemEventListener;

    /**
     * Unboxed as the pull distance at which vibration begins.
     */
    public LazyValue onSignalDispose;
    /**
     * Unboxed and truncated to int as the distance of the single bounce-back scroll at idle.
     */
    public LazyValue onPsbDispose;
    /**
     * Pull threshold: full scale and full vibration at this distance, and the minimum
     * trackedProgress for opening the sheet at lift-off.
     */
    public LazyValue signalDispose;
    /**
     * Scale of the last item at a full pull.
     */
    public LazyValue maxScale;
    /**
     * Scale of the last item at zero pull; applyEdgeScale also sets it at drag start.
     */
    public LazyValue minScale;
    /**
     * Unboxed as a boolean; when true, onScrolled may open the sheet mid-drag.
     */
    public LazyValue psbValue;

    /**
     * scaling and animatedIndex guard a scale of the last item; each scaling block clears both in
     * a finally, with -1 meaning no index.
     */
    public volatile boolean scaling;
    public volatile int animatedIndex;
    /**
     * True while the idle bounce-back is being issued; a true value at the next idle skips the
     * bounce.
     */
    public volatile boolean settling;
    /**
     * Raised when showBottomSheet starts opening the sheet and lowered 500 ms later from the main
     * handler, so repeat triggers inside that window do nothing.
     */
    public volatile boolean gridViewWeakRef;
    /**
     * True from drag start until lift-off or idle; while it is true, resetChildScales returns
     * without touching children.
     */
    public volatile boolean dragging;
    /**
     * Previous scroll state; onScrollStateChanged compares it with newState before overwriting it.
     */
    public volatile int currentScrollState;
    /**
     * Item count last seen by maybeResetScales; it starts at 0, so the first check on a list with
     * items resets and returns true.
     */
    public volatile int trackedItemCount;

    /**
     * Set once trackedProgress grows at the end; the idle bounce requires it.
     */
    public volatile boolean psbSignalFlag;
    public volatile boolean bounceConsumed;

    /**
     * Opens the sheet at most once per 500 ms window, from either the lift-off or the mid-drag
     * trigger. Once past the first guard, every path, including the early return and swallowed
     * exceptions, reaches the finally block, so the reset is always posted. The tag lookup keeps a
     * second copy from being added when one is already attached.
     */
    private final void showBottomSheet() {
        if (gridViewWeakRef) return;

        try {
            FragmentManager collector = psbConfig;
            // Skips showing when state is saved or the manager is destroyed; the finally block
            // still posts the reset.
            if (collector.isStateSaved() || collector.isDestroyed()) return;

            // Set flag before firing — prevents double-trigger
            gridViewWeakRef = true;

            if (collector.findFragmentByTag("InboxTrayPogsGridBottomsheetFragment") == null) {
                // The last argument of show is a float read from the experiment config under a
                // fixed key.
                float sheetValue = (float) CoroutineErrors.getDoubleValue(ExperimentConfig.getConfig(experimentConfig), 73184030826823785L);
                InboxTrayPogsGridBottomsheetFragment.show(collector, collectionRef, listProvider, gridItemEventListener, eventLogger, psbSignal.extras, sheetValue);
            }
        } catch (Exception ignored) {
        } finally {
            // Reset the flag after 500ms
            CollectionUtils2.getMainHandler().postDelayed(new Runnable() {
                @Override
				public void run() {
                        	try {
                                // Runs on the main handler 500 ms after the attempt, reopening the
                                // window for the next trigger.
                                gridViewWeakRef = false;
                            } catch (Exception ignored) {
                            }
                }
            }, 500);
        }
    }

    /**
     * Sets the view for the adapter's last position, if it is laid out, to minScale with no lift,
     * so a drag starts from the resting size. lastVisiblePos here is just itemCount - 1. It exits
     * early on three or fewer items, a pending reset, an unbound view or a guard hit, and the
     * finally block clears scaling and animatedIndex on every exit from the try, those guard
     * returns included.
     */
    private final void applyEdgeScale(RecyclerView gridItemViews) {
        RecyclerLayoutManager gridViews = gridItemViews.getLayoutManager();
        RecyclerLayoutManager gridViews2 = null;
        if (!(gridViews instanceof LinearLayoutManager)) {
            return;
        }

        if (gridViews != null) {
            gridViews2 = gridViews;
        }
        if (gridViews2 == null) {
            return;
        }

        int itemCount = gridViews2.getItemCount();
        // A true result from maybeResetScales means a layout is pending or the count just changed
        // and children were reset, so no scale is applied on this call.
        if (itemCount <= 3 || maybeResetScales(gridItemViews)) {
            return;
        }

        int lastVisiblePos = itemCount - 1;
        if (lastVisiblePos < 0 || lastVisiblePos >= itemCount) {
            return;
        }

        View child = null;
        try {
            // findViewByPosition gives null when the last item is not laid out, for example when
            // the list is scrolled far from its end.
            child = gridViews2.findViewByPosition(lastVisiblePos);
        } catch (Exception ignored) {}

        if (child == null) {
            return;
        }

        try {
            if (scaling) return;
            if (animatedIndex == lastVisiblePos) {
                return;
            }
            scaling = true;
            animatedIndex = lastVisiblePos;

            // Confirms the view is still bound to that adapter position before changing it.
            int actualPos = RecyclerLayoutManager.getChildPosition(child);
            if (actualPos != lastVisiblePos) return;

            float c = BooleanUtils2.unboxFloat(minScale);
            child.setScaleX(c);
            child.setScaleY(c);
            child.setTranslationY(0f);
        } catch (Exception ignored) {
        } finally {
            scaling = false;
            animatedIndex = -1;
        }
    }

    /**
     * Restores scale 1 and zero lift on every attached child and clears the scaling guard, unless
     * a drag is in progress. An exception also clears the guard, so it is not left set after a
     * failure.
     */
    private final void resetChildScales(RecyclerView recyclerView) {
        try {
            // Skip while a drag is in progress
            if (dragging) return;

            int count = recyclerView.getChildCount();
            for (int idx = 0; idx < count; idx++) {
                View child = recyclerView.getChildAt(idx);
                if (child != null) {
                    child.setScaleX(1f);
                    child.setScaleY(1f);
                    child.setTranslationY(0f);
                }
            }
            scaling = false;
            animatedIndex = -1;
        } catch (Exception ignored) {
            scaling = false;
            animatedIndex = -1;
        }
    }

    /**
     * Maps amplitude to an int strength of amplitude * 200 clamped to 5..200, and passes 50 as the
     * long argument for exactly 1.0 and 5 otherwise. Example: 0.25 gives 50 with 5; 1.0 gives 200
     * with 50; 0.01 gives 2, raised to 5. A missing vibrator service or any exception makes it a
     * no-op.
     */
    public static final void vibrate(RecyclerView rv, float amplitude) {
        try {
            Vibrator vibrator = null;
            // The instanceof check below covers both a null result and an unexpected type.
            Object systemService = rv.getContext().getSystemService("vibrator");
            if (systemService instanceof Vibrator) {
                vibrator = (Vibrator) systemService;
            }
            if (vibrator == null) {
                return;
            }

            // Exact equality is used; the mid-drag ramp clamps to exactly 1f at the threshold, so
            // it also gets 50 there.
            long periodMs = amplitude == 1.0f ? 50L : 5L;
            int amp = (int) (amplitude * 200);
            if (amp < 5) {
                amp = 5;
            } else if (amp > 200) {
                amp = 200;
            }

            VibrationHelper.vibrate(vibrator, amp, periodMs);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns true when scaling should be skipped: A04 above zero, a layout pending or running, no
     * adapter, a changed item count, or any exception. On a changed count it records the new count
     * and restores every attached child to scale 1 with no lift, even during a drag, unlike
     * resetChildScales. A non-linear layout manager counts as 0 items. Example: trackedItemCount 5
     * and a count of 6 resets and returns true; the next call with 6 returns false.
     */
    private final boolean maybeResetScales(RecyclerView gridItemViews) {
        try {
            if (gridItemViews.A04 > 0) return true;
            if (gridItemViews.isLayoutRequested() || gridItemViews.isInLayout() || gridItemViews.getAdapter() == null)
                return true;

            int itemCount = 0;
            RecyclerLayoutManager gridAdapter = gridItemViews.getLayoutManager();
            LinearLayoutManager layoutCache = gridAdapter instanceof LinearLayoutManager ? (LinearLayoutManager) gridAdapter : null;

            if (layoutCache != null) {
                itemCount = layoutCache.getItemCount();
            }
            if (itemCount == trackedItemCount) return false;


            // Item count changed — stale state, reset
            trackedItemCount = itemCount;

            try {
                int count = gridItemViews.getChildCount();
                for (int idx = 0; idx < count; idx++) {
                    View child = gridItemViews.getChildAt(idx);
                    if (child != null) {
                        child.setScaleX(1f);
                        child.setScaleY(1f);
                        child.setTranslationY(0f);
                    }
                }
                animatedIndex = -1;
                scaling = false;
            } catch (Exception ignored2) {
                animatedIndex = -1;
                scaling = false;
            }

            return true;
        } catch (Exception ignored) {
            return true;
        }
    }

    /**
     * Handles three transitions in order, each judged against the previous state in
     * currentScrollState: entering DRAGGING, leaving DRAGGING, and DRAGGING or SETTLING to IDLE. A
     * direct DRAGGING to IDLE change runs both of the last two. The stored state is updated only
     * after all three, and then the completely visible range is logged.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Preconditions.checkState(recyclerView, 0);

        // Publishes canScrollHorizontally(-1) and the CoroutineErrors.isAtTop result on the
        // resolved WeakResultHolder; a failure is swallowed so the rest of the handler still runs.
        try {
            ((WeakResultHolder) ServiceLocator7.resolve(recyclerRef)).hasResult = recyclerView.canScrollHorizontally(-1);
            ((WeakResultHolder) ServiceLocator7.resolve(recyclerRef)).listenerRef = CoroutineErrors.isAtTop(recyclerView);
        } catch (Exception ignored) {
        }

        // ── TOUCH DOWN: start tracking ──
        if (currentScrollState != RecyclerView.SCROLL_STATE_DRAGGING && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // Clears pull state left from any previous gesture before measuring the new one.
            dragging = true;
            trackedProgress = 0f;
            psbSignalFlag = false;
            bounceConsumed = false;

            RecyclerLayoutManager lm = recyclerView.getLayoutManager();
            if (lm instanceof LinearLayoutManager && lm != null && lm.getItemCount() > 3) {
                // Puts the last item at minScale before any pull is measured.
                applyEdgeScale(recyclerView);

            }
        }

        // ── LIFT OFF: check if threshold was crossed mid-drag ──
        if (currentScrollState == RecyclerView.SCROLL_STATE_DRAGGING && newState != RecyclerView.SCROLL_STATE_DRAGGING) {
            RecyclerLayoutManager liftOffLayoutManager = recyclerView.getLayoutManager();
            if (liftOffLayoutManager instanceof LinearLayoutManager && liftOffLayoutManager != null && liftOffLayoutManager.getItemCount() > 3) {
                RecyclerLayoutManager abstractLayoutManager = recyclerView.getLayoutManager();
                BaseListAdapter adapter = recyclerView.getAdapter();
                if (abstractLayoutManager instanceof LinearLayoutManager && adapter != null) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) abstractLayoutManager;
                    int itemCount = layoutManager.getItemCount();
                    if (itemCount > 3) {
                        int lastPos = itemCount - 1;
                        boolean atLastItem = CollectionUtils2.isSameIndex(layoutManager.findLastCompletelyVisibleItemPosition(), lastPos);
                        boolean canScrollForward = recyclerView.canScrollHorizontally(1);
                        // Opens the sheet at lift-off only when the pull reached signalDispose and
                        // the list is at its last item or cannot scroll further forward. Example:
                        // a threshold of 300 with trackedProgress 320 and the last item fully
                        // visible opens it; 280 does not.
                        if (trackedProgress >= BooleanUtils2.unboxFloat(signalDispose) && (atLastItem || !canScrollForward)) {
                            vibrate(recyclerView, 1f);
                            showBottomSheet();
                        }
                    }
                }
            }

            resetChildScales(recyclerView);
            dragging = false;
        }

        // ── SETTLING/DRAGGING → IDLE ──
        // Bounce back if the pull ended at the list end
        boolean wasActive = currentScrollState == RecyclerView.SCROLL_STATE_SETTLING || currentScrollState == RecyclerView.SCROLL_STATE_DRAGGING;
        if (wasActive && newState == RecyclerView.SCROLL_STATE_IDLE) {
            try {
                // Every outcome but the bounce ends with the same reset of dragging, settling,
                // trackedProgress, psbSignalFlag and child scales. A settling flag left true, a
                // pending layout or a count change skips the bounce.
                if (settling || maybeResetScales(recyclerView)) {
                    dragging = false;
                    settling = false;
                    trackedProgress = 0f;
                    psbSignalFlag = false;
                    resetChildScales(recyclerView);
                } else if (recyclerView.A04 > 0) {
                    dragging = false;
                    settling = false;
                    trackedProgress = 0f;
                    psbSignalFlag = false;
                    resetChildScales(recyclerView);
                } else {
                    RecyclerLayoutManager layoutManager2 = recyclerView.getLayoutManager();
                    if (!(layoutManager2 instanceof LinearLayoutManager)) {
                        dragging = false;
                        settling = false;
                        trackedProgress = 0f;
                        psbSignalFlag = false;
                        resetChildScales(recyclerView);
                    } else {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager2;
                        if (linearLayoutManager == null) {
                            dragging = false;
                            settling = false;
                            trackedProgress = 0f;
                            psbSignalFlag = false;
                            resetChildScales(recyclerView);
                        } else {
                            int itemCount = linearLayoutManager.getItemCount();
                            if (itemCount <= 3) {
                                dragging = false;
                                settling = false;
                                trackedProgress = 0f;
                                psbSignalFlag = false;
                                resetChildScales(recyclerView);
                            } else {
                                int lastPos = itemCount - 1;
                                boolean atLastItem = CollectionUtils2.isSameIndex(linearLayoutManager.findLastCompletelyVisibleItemPosition(), lastPos);
                                boolean canScrollBelow = recyclerView.canScrollHorizontally(1);
                                // The bounce needs the last item completely visible, a pull past
                                // the end during this gesture, and no bounce yet since the drag
                                // began.
                                if (!atLastItem || !psbSignalFlag || bounceConsumed) {
                                    dragging = false;
                                    settling = false;
                                    trackedProgress = 0f;
                                    psbSignalFlag = false;
                                    resetChildScales(recyclerView);
                                } else {
                                    try {
                                        if (!settling) {
                                            RecyclerLayoutManager layoutManager3 = recyclerView.getLayoutManager();
                                            if (layoutManager3 instanceof LinearLayoutManager) {
                                                LinearLayoutManager layoutManager4 = (LinearLayoutManager) layoutManager3;
                                                // Needs a non-empty list and A04 at or below zero;
                                                // settling is raised before the scroll and lowered
                                                // again further down on every outcome.
                                                if (layoutManager4 != null && layoutManager4.getItemCount() > 0 && recyclerView.A04 <= 0) {
                                                    settling = true;
                                                    // Example: an onPsbDispose of 48.7 truncates to 48
                                                    // and scrolls by -48, back toward the start; any
                                                    // value under 1 gives 0 and no scroll.
                                                    int scrollAmount = -((int) BooleanUtils2.unboxFloat(onPsbDispose));

                                                    if (scrollAmount != 0) {
                                                        try {
                                                            recyclerView.A17(scrollAmount, 0);
                                                            // After the scroll, the posted task clears leftover
                                                            // vertical lift on completely visible children and
                                                            // redraws; when the view is detached it only
                                                            // redraws.
                                                            recyclerView.post(new Runnable() {
                                                                @Override
																public void run() {
                                                                        try {
                                                                            if (recyclerView.isAttachedToWindow()) {
                                                                                RecyclerLayoutManager layoutManager5 = recyclerView.getLayoutManager();
                                                                                if (layoutManager5 instanceof LinearLayoutManager) {
                                                                                    LinearLayoutManager layoutManager6 = (LinearLayoutManager) layoutManager5;
                                                                                    int first = layoutManager6.findFirstCompletelyVisibleItemPosition();
                                                                                    int last = layoutManager6.findLastCompletelyVisibleItemPosition();
                                                                                    if (first != RecyclerView.NO_POSITION) {
                                                                                        if (last != RecyclerView.NO_POSITION) {
                                                                                            for (int i = first; i <= last; i++) {
                                                                                                try {
                                                                                                    View child = layoutManager6.findViewByPosition(i);
                                                                                                    if (child != null) {
                                                                                                        float ty = child.getTranslationY();
                                                                                                        if (ty != 0f) {
                                                                                                        child.setTranslationY(0f);
                                                                                                        }
                                                                                                    }
                                                                                                } catch (Exception ignored) {}
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            recyclerView.invalidate();
                                                                        } catch (Exception ignored) {}
                                                                    }
                                                                });
                                                        } catch (Exception ignored) {
                                                        // If A17 or post throws, scrollBy with the same
                                                        // amount is tried instead and settling is lowered.
                                                        try {
                                                        		recyclerView.scrollBy(scrollAmount, 0); 
                                                        	} catch (Exception ignored2) {}
                                                            settling = false;
                                                        }
                                                    } else {
                                                        settling = false;
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception ignored3) {
                                        settling = false;
                                    }

                                    // The bounce is consumed until the next fresh drag
                                    bounceConsumed = true;

                                    dragging = false;
                                    settling = false;
                                    trackedProgress = 0f;
                                    psbSignalFlag = false;
                                    resetChildScales(recyclerView);
                                }
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
                dragging = false;
                settling = false;
                trackedProgress = 0f;
                psbSignalFlag = false;
                resetChildScales(recyclerView);
            }
        }

        // Stored only after all transition checks, which depend on the previous value.
        currentScrollState = newState;

        // Log the visible range
        try {
            // Logs the completely visible range as boxed longs, or two values from
            // BooleanUtils2.nullLong when either position is -1 or the manager is not linear; a
            // null layout manager logs nothing.
            RecyclerLayoutManager logLayout = recyclerView.getLayoutManager();
            if (logLayout != null) {
                if (logLayout instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager1 = (LinearLayoutManager) logLayout;
                    int firstVisible = layoutManager1.findFirstCompletelyVisibleItemPosition();
                    int lastVisible = layoutManager1.findLastCompletelyVisibleItemPosition();
                    if (firstVisible >= 0 && lastVisible >= 0) {
                        eventLogger.logScrollRange(from, CoroutineErrors.toBoxedLong(firstVisible), CoroutineErrors.toBoxedLong(lastVisible));
                    } else {
                        Long none = BooleanUtils2.nullLong();
                        eventLogger.logScrollRange(from, none, none);
                    }
                } else {
                    Long none = BooleanUtils2.nullLong();
                    eventLogger.logScrollRange(from, none, none);
                }
            }
        } catch (Exception ignored) {
                    // A failure while logging is retried once with the null pair, and a second
                    // failure is dropped.
                    try {
            Long none = BooleanUtils2.nullLong();
            eventLogger.logScrollRange(from, none, none);
                    	} catch (Exception ignored3) {}
        }
    }

    /**
     * Measures the pull past the end from dx, scales the last item to match, vibrates in
     * proportion and, when psbValue allows, opens the sheet mid-drag. Checks run in order:
     * touch-driven state, a linear manager with more than three items, pull bookkeeping, the scale
     * guard, vibration, then the mid-drag trigger; most failed checks simply return.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Preconditions.checkState(recyclerView, 0);

        // React only to touch-driven scrolling: finger down (dragging)
        // or finger lifted while the list decelerates (settling).
        if (!dragging) {
            if (currentScrollState != RecyclerView.SCROLL_STATE_DRAGGING) if (currentScrollState != RecyclerView.SCROLL_STATE_SETTLING)
                return;
        }

        RecyclerLayoutManager psbSignal = recyclerView.getLayoutManager();
        if (!(psbSignal instanceof LinearLayoutManager)) {
            return;
        }

        LinearLayoutManager collector = (LinearLayoutManager) psbSignal;

        if (collector == null) {
            return;
        }

        int itemCount = collector.getItemCount();
        int lastVisible = collector.findLastCompletelyVisibleItemPosition();
        int firstVisible = collector.findFirstCompletelyVisibleItemPosition();
        // Needs more than 3 items and a valid last visible position; -1 from
        // findLastCompletelyVisibleItemPosition fails this check.
        if (itemCount <= 3) {
            return;
        }
        if (lastVisible < 0 || lastVisible >= itemCount) {
            return;
        }

        // Uses complete visibility, so a partly clipped last item does not count as the end.
        boolean atEnd = lastVisible == itemCount - 1;

        float dragExtra;
        // Positive dx at the end grows the pull. Example: progress 40 and dx 15 give 55.
        if (atEnd && dx > 0) {
            dragExtra = trackedProgress + dx;
            trackedProgress = dragExtra;
            psbSignalFlag = true;
        } else if (dx < 0) {
            // First item visible while the list can still scroll toward the start: drop the pull
            if (firstVisible <= 0 && recyclerView.canScrollHorizontally(-1)) {
                trackedProgress = 0f;
                psbSignalFlag = false;
                return;
            }

            // Pulling back: shrink the tracked pull
            dragExtra = Math.max(0f, trackedProgress + dx);
            trackedProgress = dragExtra;
            if (dragExtra <= 0f) {
                psbSignalFlag = false;
                applyEdgeScale(recyclerView);
                return;
            }
        } else {
            // Neither pulling past the end nor pulling back — ignore
            return;
        }

        // Scale the last child based on drag progress
        RecyclerLayoutManager psbConfig = recyclerView.getLayoutManager();
        if (!(psbConfig instanceof LinearLayoutManager)) {
            return;
        }

        LinearLayoutManager gridItemEventListener2 = (LinearLayoutManager) psbConfig;

        if (gridItemEventListener2 == null) {
            return;
        }
        int itemCount2 = gridItemEventListener2.getItemCount();
        if (itemCount2 <= 3) {
            return;
        }
        // A pending layout or a just-changed count stops scaling, vibration and the trigger for
        // this event.
        if (maybeResetScales(recyclerView)) {
            return;
        }

        int iListProvider = itemCount2 - 1;
        if (iListProvider < 0 || iListProvider >= itemCount2) {
            return;
        }

        View recyclerView1;
        try {
            recyclerView1 = gridItemEventListener2.findViewByPosition(iListProvider);
            if (recyclerView1 == null) {
                return;
            }
            // The view must still be bound to the last position, or a view bound elsewhere could
            // be scaled.
            if (RecyclerLayoutManager.getChildPosition(recyclerView1) != iListProvider) return;
        } catch (Exception ignored) {
            return;
        }

        // Pull fraction from 0 to 1. Example: signalDispose 200 and dragExtra 50 give 0.25; 260
        // gives 1.3, clamped to 1.
        float clamp = MathUtils.clamp(dragExtra / BooleanUtils2.unboxFloat(signalDispose), 0f, 1f);

        // Skip while a scale of this child is already in progress
        if (scaling || animatedIndex == iListProvider) {
            return;
        }
        try {
            scaling = true;
            animatedIndex = iListProvider;

            boolean samePosition;
            try {
                samePosition = RecyclerLayoutManager.getChildPosition(recyclerView1) == iListProvider;
            } catch (Exception ignored) {
                samePosition = false;
            }
            if (samePosition) {
                float minS = BooleanUtils2.unboxFloat(minScale);
                float maxS = BooleanUtils2.unboxFloat(maxScale);
                // Linear blend with a lift: minScale 0.9, maxScale 1.2 and fraction 0.25 give
                // 0.975 and translationY -2.5; a full pull lifts by 10.
                float currentScale = minS + (maxS - minS) * clamp;
                recyclerView1.setScaleX(currentScale);
                recyclerView1.setScaleY(currentScale);
                recyclerView1.setTranslationY(-(clamp * 10f));
            }
        } catch (Exception ignored) {
            // A failure skips vibration and the trigger, while the finally block still clears the
            // guard.
            return;
        } finally {
            scaling = false;
            animatedIndex = -1;
        }

        // Vibration ramps from onSignalDispose up to signalDispose. Example: start 100, threshold
        // 300 and a pull of 150 give (150 - 100) / 200 = 0.25; a pull just past 100 is raised to
        // 0.05; nothing fires below the start or when the threshold is not above it.
        float startDx = BooleanUtils2.unboxFloat(onSignalDispose);
        if (dragExtra >= startDx) {
            float range = BooleanUtils2.unboxFloat(signalDispose) - startDx;
            if (range > 0f) {
                float amplitude = MathUtils.clamp((dragExtra - startDx) / range, 0.05f, 1f);
                vibrate(recyclerView, amplitude);
            }
        }

        // When psbValue is false, the sheet opens only at lift-off.
        if (!BooleanUtils2.unboxBoolean(psbValue)) {
            return;
        }

        int lastVisible2;
        try {
            // Skips while the sheet guard is up or a reset just happened.
            if (gridViewWeakRef || maybeResetScales(recyclerView)) {
                return;
            }
            lastVisible2 = gridItemEventListener2.findLastCompletelyVisibleItemPosition();
        } catch (Exception ignored) {
            return;
        }

        // Only trigger when we're at the absolute last child
        int lastIdx = itemCount2 - 1;
        boolean atAbsoluteEnd = CollectionUtils2.isSameIndex(lastVisible2, lastIdx);

        // Unlike the lift-off path, no threshold applies here: any event reaching this point with
        // a positive pull opens the sheet when isSameIndex matches the last completely visible
        // position to the last index and the list cannot scroll further forward.
        try {
            // Also require that the list cannot scroll further
            boolean canScrollMore = recyclerView.canScrollHorizontally(1);
            if (atAbsoluteEnd && !canScrollMore) {
                vibrate(recyclerView, 1f);
                showBottomSheet();
            }
        } catch (Exception ignored) {
        }
    }
}
