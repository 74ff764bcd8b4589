/*
 * Keeps frame-by-frame state for a ring of 8 dial slots. A TimeAnimator runs while any slot is
 * mid-transition (bits in ringState.activeMask), while the label store holds a label, or while a
 * center ring is attached. For each slot it derives a progress value and a position offset, either
 * by interpolating a transition that started at ringState.startTimeMs or from the dial snapshot's
 * scroll position and window. It also orders the slots into sortOrder by a computed key. After
 * slots or labels change, the code recomputes the sort order and calls maybeStopAnimator, which
 * ends the animator once nothing is active.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.TimeAnimator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.facebook.messaging.quicksnap.creation.ui.ImmersiveCenterRing;

import java.util.AbstractCollection;
import java.util.Arrays;

public final class RingAnimator {
    public int scrollOffset;
    /**
     * Set to 0 by start, or to 2 when frame-commit callbacks are requested on an API level below
     * 29.
     */
    public int frameState;
    /**
     * Time base for every transition computation, first seeded in start from
     * AnimationUtils.currentAnimationTimeMillis.
     */
    public long frameTimeMs;
    public TimeAnimator timeAnimator;
    public View view;
    public WindowWrapper windowWrapper;
    public DialLabelStore labelStore;
    public RingState ringState;
    public DialStateSnapshot dialState;
    public ImmersiveCenterRing centerRing;
    public Runnable pendingRunnable;
    public Runnable frameCallback;
    public LazyValue lazyValue;
    public boolean paused;
    public boolean enabled;
    public boolean hidden;
    public boolean useFrameCommit;
    public boolean released;
    /**
     * Indexed by slot and filled by updateSortOrder, so it needs at least 8 entries.
     */
    public float[] sortKeys;
    /**
     * Holds slot indices in ascending key order, also needing at least 8 entries.
     */
    public int[] sortOrder;

    public static final void clearActiveSlots(RingAnimator ringAnimator) {
        DialSlot[] slots = ringAnimator.dialState.slots;
        AbstractCollection activeSlots = CollectionUtils2.newArrayList();
        // Indexes ringState.items in step with slots, so items must be at least as long as slots.
        int index = 0;
        for (DialSlot slot : slots) {
            int next = index + 1;
            if (ringAnimator.ringState.items[index] != null) {
                activeSlots.add(slot);
            }
            index = next;
        }
        // The occupied slots are collected first because clear wipes the items that identify them.
        ringAnimator.ringState.clear();
        for (DialSlot slot : (AbstractCollection<DialSlot>) activeSlots) {
            WindowWrapper wrapper = ringAnimator.windowWrapper;
            int itemIndex = slot.itemIndex;
            SlotRecycler recycler = wrapper.host.window;
            // Recycling needs the host's window to be set, and an unset window throws instead of
            // skipping the slot.
            if (recycler == null) {
                NullChecks.throwUninitialized("window");
                throw ExceptionFactory.createAndThrow();
            }
            recycler.recycle(itemIndex);
        }
        // Invalidation, re-sorting and the stop check follow the recycling so the next frame sees
        // the emptied slots.
        ringAnimator.windowWrapper.host.frameScheduler.invalidate();
        updateSortOrder(ringAnimator);
        maybeStopAnimator(ringAnimator);
    }

    public static final void updateSortOrder(RingAnimator ringAnimator) {
        DialStateSnapshot state = ringAnimator.dialState;
        // wrapIndex folds the anchor into the slot count to pick the selected slot.
        int selected = CardUpdater.wrapIndex(state.anchor, state.slotCount);
        int slot = 0;
        do {
            int itemIndex = state.slots[slot].itemIndex;
            float[] keys = ringAnimator.sortKeys;
            float key;
            if (slot == selected) {
                // The selected slot gets the largest key, so it always sorts to the last position.
                key = Float.MAX_VALUE;
            } else {
                DialLabelStore store = ringAnimator.labelStore;
                String label = ringAnimator.getSlotLabel(slot, itemIndex);
                if (label != null && ArrayUtils2.indexOf(store.labels, label) != -1) {
                    // Labeled slots get keys of zero or below, so they come first, with the one
                    // farthest from centre first of all.
                    key = -Math.abs(ringAnimator.getSlotOffset(slot, itemIndex));
                } else {
                    LabeledItem item = ringAnimator.ringState.items[slot];
                    // Unlabeled slots that hold a ring item get 1 and empty ones get 2, so
                    // occupied slots sort before empty ones.
                    key = 2.0F;
                    if (item != null) {
                        key = 1.0F;
                    }
                }
            }
            keys[slot] = key;
            // insertion sort of the slot indices by ascending key
            int position;
            // Insertion sort over the sorted prefix. The strict greater-than comparison stops at
            // equal keys, so ties keep ascending slot order. For keys slot0=2, slot1=MAX and
            // slot2=1, the order becomes [2, 0, 1].
            for (position = slot; position > 0; position--) {
                int[] order = ringAnimator.sortOrder;
                int previous = order[position - 1];
                if (!(keys[previous] > keys[slot])) {
                    break;
                }
                order[position] = previous;
            }
            ringAnimator.sortOrder[position] = slot;
        } while (++slot < 8);
    }

    /**
     * Ends the animator only when no slot is transitioning, none of the 16 labels is set and no
     * center ring exists.
     */
    public static final void maybeStopAnimator(RingAnimator ringAnimator) {
        boolean active;
        if (ringAnimator.ringState.activeMask != 0) {
            active = true;
        } else {
            active = false;
            String[] labels = ringAnimator.labelStore.labels;
            int index = 0;
            do {
                if (labels[index] != null) {
                    active = true;
                    break;
                }
            } while (++index < 16);
            if (!active) {
                active = ringAnimator.centerRing != null;
            }
        }
        Animator animator = ringAnimator.timeAnimator;
        if (animator.isStarted() && !active) {
            animator.end();
            // When the dial is not idle, one follow-up frame is posted after the animator ends.
            // The frameScheduled flag stops a second post while one is pending.
            if (!ringAnimator.dialState.idle) {
                FrameScheduler scheduler = ringAnimator.windowWrapper.host.frameScheduler;
                if (scheduler.running && !scheduler.frameScheduled) {
                    scheduler.frameScheduled = true;
                    scheduler.view.postOnAnimation(scheduler.frameRunnable);
                }
            }
        }
    }

    /**
     * For a transitioning slot this gives an interpolated value from startAlphas. Otherwise it
     * gives a window-based fraction for the window's start item, and 1 for every other item.
     */
    public final float getSlotProgress(int slot) {
        RingState state = ringState;
        if ((1 << slot & state.activeMask) != 0) {
            long now = frameTimeMs;
            float startAlpha = state.startAlphas[slot];
            long startTime = state.startTimeMs;
            long elapsed = UiHelpers3.differenceIfFlagSet(startTime < Long.MIN_VALUE ? -1 : startTime == Long.MIN_VALUE ? 0 : 1, now, startTime);
            long settle = ShakeTimings.shakeSettleMs;
            float progress;
            // Once the elapsed time reaches ShakeTimings.shakeSettleMs, progress is forced to 1.
            // Before that it is clamped so it never passes 1.
            if (BooleanUtils2.isNonNegative(elapsed < settle ? -1 : elapsed == settle ? 0 : 1)) {
                progress = 1.0F;
            } else {
                progress = RingState.progress(state, slot, now);
                if (progress > 1.0F) {
                    progress = 1.0F;
                }
            }
            if (state.fadingIn[slot]) {
                return UiHelpers2.lerpFloat(1.0F, startAlpha, progress);
            }
            // Fading out scales the start value down linearly: startAlpha 0.8 at progress 0.25
            // gives 0.6, and it reaches 0 at progress 1.
            return startAlpha * (1.0F - progress);
        }
        DialStateSnapshot snapshot = dialState;
        int itemIndex = snapshot.slots[slot].itemIndex;
        DialWindow window = snapshot.window;
        if (itemIndex == window.start) {
            float position = snapshot.scrollPosition;
            DialItemList items = snapshot.items;
            NullChecks.checkNotNullAt(items, 1);
            int end = window.end;
            // The divisor is the width of the window from start to end.
            return LayoutHelpers.safeRatio(end - position + window.offsetFor(items, position, end), window.end - window.start);
        }
        return 1.0F;
    }

    /**
     * Returns the slot's position relative to the current scroll position, in item units.
     */
    public final float getSlotOffset(int slot, int itemIndex) {
        DialStateSnapshot snapshot = dialState;
        float position = snapshot.scrollPosition;
        DialWindow window = snapshot.window;
        RingState state = ringState;
        if ((1 << slot & state.activeMask) != 0) {
            long now = frameTimeMs;
            float from = state.fromOffsets[slot];
            // Progress here is not clamped, unlike in getSlotProgress. For from 0, to 2, progress
            // 0.5, scrollOffset 3 and position 1.5, the offset is 0 + 1 + 3 - 1.5 = 2.5.
            return from + (state.toOffsets[slot] - from) * RingState.progress(state, slot, now) + scrollOffset - position;
        }
        int start = window.start;
        float base;
        float extra;
        // The start item gets its distance from the scroll position plus a share of the span up to
        // window.limit. Other items add the window's own offset for their index.
        if (itemIndex == start) {
            float startPosition = start;
            base = startPosition - position;
            float span = window.limit - start;
            extra = span * LayoutHelpers.safeRatio(position - startPosition, span);
        } else {
            base = itemIndex - position;
            extra = window.offsetFor(snapshot.items, position, itemIndex);
        }
        return base + extra;
    }

    /**
     * Returns a label only for slots without a ring item. For those it looks in the snapshot's
     * items, and uses the fallback lookup in entries only for the window's start item.
     */
    public final String getSlotLabel(int slot, int itemIndex) {
        LabeledItem item = ringState.items[slot];
        String label = null;
        if (item == null) {
            DialStateSnapshot snapshot = dialState;
            LabeledItem found = snapshot.items.findItem(itemIndex);
            if (found == null) {
                found = ViewUtils2.getLabeledItem(snapshot.items.entries, itemIndex);
                if (found == null || itemIndex != snapshot.window.start) {
                    return label;
                }
            }
            label = found.getLabel();
        }
        return label;
    }

    public final void reset() {
        // Active slots are cleared first so their items are recycled before the labels and the
        // center ring go away.
        if (ringState.activeMask != 0) {
            clearActiveSlots(this);
        }
        DialLabelStore store = labelStore;
        Arrays.fill(store.labels, 0, 16, null);
        store.count = 0;
        // Long.MAX_VALUE leaves the emptied store with no pending expiry.
        store.expiresAt = Long.MAX_VALUE;
        store.head = 0;
        ImmersiveCenterRing ring = centerRing;
        if (ring != null) {
            SpringAnimator springAnimator = SpringAnimator.INSTANCE;
            ViewHelpers.detachView(ring);
        }
        centerRing = null;
        // With the labels and ring cleared, this can end the animator.
        maybeStopAnimator(this);
    }

    public final void start() {
        updateSortOrder(this);
        Animator animator = timeAnimator;
        // The frame clock is seeded only when the animator starts, so a repeated call while
        // running keeps the existing time base.
        if (!animator.isStarted()) {
            frameTimeMs = AnimationUtils.currentAnimationTimeMillis();
            AnimatorStarter.start(animator);
        }
        // Each call replaces frameCallback with a fresh runnable and resets frameState to 0.
        FrameCommitRunnable callback = new FrameCommitRunnable(this);
        frameCallback = callback;
        frameState = 0;
        if (!useFrameCommit) {
            view.postOnAnimation(callback);
            return;
        }
        // registerFrameCommitCallback exists only from API 29. Below that the callback is never
        // registered and frameState is set to 2.
        if (Build.VERSION.SDK_INT >= 29) {
            view.getViewTreeObserver().registerFrameCommitCallback(callback);
            return;
        }
        frameState = 2;
    }

    public final boolean canAnimate() {
        // Integer.MIN_VALUE in selectedItem is treated as no selection, which blocks animation.
        if (view.isShown() && !hidden && enabled && dialState.selectedItem != Integer.MIN_VALUE && !paused) {
            SpringAnimator springAnimator = SpringAnimator.INSTANCE;
            // ValueAnimator.areAnimatorsEnabled is false when the system animator duration scale
            // is 0.
            if (ValueAnimator.areAnimatorsEnabled()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same elapsed-versus-settle test as getSlotProgress, so this turns false at the
     * point progress is forced to 1.
     */
    public final boolean isTransitionRunning() {
        RingState state = ringState;
        if (state.activeMask != 0) {
            long now = frameTimeMs;
            long startTime = state.startTimeMs;
            if (UiHelpers3.differenceIfFlagSet(startTime < Long.MIN_VALUE ? -1 : startTime == Long.MIN_VALUE ? 0 : 1, now, startTime) < ShakeTimings.shakeSettleMs) {
                return true;
            }
        }
        return false;
    }
}
