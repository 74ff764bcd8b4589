/*
 * Lays out a dial of square items that never scrolls by itself. Children exist only for positions
 * in a window around the fractional `position`, and all of them are laid out at the origin and
 * then placed with translation, scale and alpha. onLayoutChildren recycles children outside the
 * window, attaches the missing ones, records firstVisibleIndex and lastVisibleIndex, and then
 * calls updateItemTransforms, which interpolates each child's look from dialStops by its distance
 * from the dial position. The prefetch hooks use the same window and the direction of the last
 * move. The picker captured in onAttachedToWindow supplies the interactive offset, layout
 * direction, animation time and ready flag.
 */
package com.facebook.messaging.quicksnap.creation.composer;

import shared.DialStop;
import kotlin.ranges.IntRange;
import shared.ItemLayoutParams;
import app.messaging.LayoutHelpers;
import app.messaging.ListLayoutManager;
import app.messaging.ListUtils;
import app.messaging.Preconditions2;
import shared.PrefetchRegistry;
import app.messaging.ReadyState2;
import shared.Recycler;
import shared.RecyclerState;
import app.messaging.RuntimeHelpers;
import app.messaging.SpringAnimator;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.AbstractCollection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImmersiveDialLayoutManager extends ListLayoutManager {
    public float centerOffset;
    public MsgrQuicksnapImmersiveDialPicker dialPicker;
    public List dialStops;
    public int firstVisibleIndex;
    public boolean layoutPending;
    public int lastVisibleIndex;
    public int prefetchDistance;
    public float previousPosition;
    public float scale;
    public int itemSize;
    public float position;
    public Map viewCache;
    public int visibleRange;

    @Override
    public ItemLayoutParams generateDefaultLayoutParams() {
        // Children are square, so both dimensions use itemSize.
        int size = this.itemSize;
        return new ItemLayoutParams(size, size);
    }

    @Override
    public void collectInitialPrefetchPositions(PrefetchRegistry registry, int itemCount) {
        if (itemCount != 0) {
            // Prefetches positions 0 through twice the window radius (at least 3), clamped to the
            // last index; visibleRange 2 with 20 items gives 0..6, and with 4 items gives 0..3.
            int limit = Math.min(Math.max(this.visibleRange, 3) * 2, itemCount - 1);
            for (int i = 0; i <= limit; i++) {
                registry.addPosition(i, 0);
            }
        }
    }

    @Override
    public void collectAdjacentPrefetchPositions(PrefetchRegistry registry, RecyclerState state, int dx, int dy) {
        int i = 0;
        // A forward move (position grew since previousPosition) prefetches prefetchDistance items
        // past lastVisibleIndex at priority 0, then one item before firstVisibleIndex at priority
        // 1; an equal or smaller position takes the mirrored branch below.
        if (this.position > this.previousPosition) {
            int distance = this.prefetchDistance;
            if (1 <= distance) {
                int j = 1;
                while (true) {
                    int prefetchPos = this.lastVisibleIndex + j;
                    // Positions outside the adapter are skipped, so a window at either end adds
                    // fewer than prefetchDistance items.
                    if (prefetchPos >= 0 && prefetchPos < getItemCount()) {
                        registry.addPosition(prefetchPos, 0);
                    }
                    if (j == distance) {
                        break;
                    }
                    j++;
                }
            }
            if (this.firstVisibleIndex <= 0) {
                return;
            }
            registry.addPosition(this.firstVisibleIndex - 1, 1);
            return;
        }
        int distance = this.prefetchDistance;
        if (1 <= distance) {
            int j = 1;
            while (true) {
                int prefetchPos = this.firstVisibleIndex - j;
                if (prefetchPos >= 0 && prefetchPos < getItemCount()) {
                    registry.addPosition(prefetchPos, 0);
                }
                if (j == distance) {
                    break;
                }
                j++;
            }
        }
        i = this.lastVisibleIndex;
        // Skips the extra item when nothing is laid out (-1) or the last index is already visible.
        if (i >= 0 && i < getItemCount() - 1) {
            registry.addPosition(this.lastVisibleIndex + 1, 1);
        }
    }

    @Override
    public void onDetachedFromWindow(Recycler recycler, RecyclerView view) {
        detachAllViews();
        this.dialPicker = null;
        this.viewCache.clear();
        // -1 for both indices marks "no visible range", the same marker used for an empty adapter.
        this.firstVisibleIndex = -1;
        this.lastVisibleIndex = -1;
    }

    @Override
    public boolean canScrollHorizontally() {
        // Both axes report no scrolling, so the dial moves only when position changes and layout
        // or transforms run again.
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public void onLayoutChildren(Recycler recycler, RecyclerState state) {
        // preLayout lowers the upper clamp below and is copied into layoutPending and the picker's
        // ready flag.
        boolean preLayout = RuntimeHelpers.isPreLayout(recycler, state);
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            this.viewCache.clear();
            this.firstVisibleIndex = -1;
            this.lastVisibleIndex = -1;
            this.layoutPending = preLayout;
            return;
        }
        // On a structural change every child is scrapped and the cache is emptied, so the whole
        // window is fetched again below.
        if (state.structureChanged) {
            detachAndScrapAttachedViews(recycler);
            this.viewCache.clear();
            this.layoutPending = preLayout;
        }

        // Keep at least three items on each side of the current position laid out.
        int range = Math.max(this.visibleRange, 3);
        // Float-to-int casts truncate, so position 5.7 with range 3 gives first 2 and last 8, an
        // inclusive window of seven positions before clamping.
        int first = (int) (this.position - (float) range);
        if (first < 0) {
            first = 0;
        }
        int last = (int) (this.position + (float) range);
        int maxLast = getItemCount() - (preLayout ? 1 : 0);
        if (last > maxLast) {
            last = maxLast;
        }
        Set<Integer> desired = ListUtils.toSet(new IntRange(first, last));
        AbstractCollection<View> toRemove = CollectionFactory.newCollection();
        // Children outside the window are collected first and removed afterwards, because removing
        // them inside this index loop would shift later indices.
        int c = getChildCount();
        for (int i = 0; i < c; ++i) {
            View child = getChildAt(i);
            if (child != null) {
                int pos = ListLayoutManager.getPosition(child);
                if (!RuntimeHelpers.containsValue(desired, pos)) {
                    toRemove.add(child);
                    this.viewCache.remove(pos);
                }
            }
        }
        for (View v : toRemove) {
            removeAndRecycleView(v, recycler);
        }

        // Surviving children without ItemLayoutParams, without a holder position or not stable
        // count as attached and are cached; the others are laid out again but are left out of
        // `attached`, so the fill loop below also requests a view for their positions.
        AbstractCollection<Integer> attached = CoroutineUtils.createSet();
        AbstractCollection<View> reusable = CollectionFactory.newCollection();
        int countAttached = getChildCount();
        for (int i = 0; i < countAttached; ++i) {
            View child = getChildAt(i);
            if (child != null) {
                int pos = ListLayoutManager.getPosition(child);
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                ItemLayoutParams itemLp = lp instanceof ItemLayoutParams ? (ItemLayoutParams) lp : null;
                if (itemLp == null || itemLp.viewHolder.getPosition() == -1 || !itemLp.isStable()) {
                    attached.add(pos);
                    this.viewCache.put(pos, child);
                } else {
                    reusable.add(child);
                    this.viewCache.remove(pos);
                }
            }
        }

        for (View v : reusable) {
            ListLayoutManager.layoutDecorated(v, this, recycler, this.helper.getDecoratedMeasurement(v));
        }

        // Each window position with no attached child gets a view from the recycler, laid out at
        // the origin with itemSize bounds; its on-screen place comes only from
        // updateItemTransforms.
        for (int i = first; i <= last; ++i) {
            if (!attached.contains(i)) {
                View v = Recycler.getViewForPosition(recycler, i);
                Preconditions2.assertValid(v);
                addView(v);
                measureChild(v);
                int size = this.itemSize;
                ListLayoutManager.layoutChild(v, 0, 0, size, size);
                this.viewCache.put(i, v);
            }
        }

        this.firstVisibleIndex = first;
        this.lastVisibleIndex = last;
        this.layoutPending = false;
        // Transforms run after the indices are stored and before the ready check, so the picker is
        // notified only once children are placed.
        updateItemTransforms(this);
        if (getChildCount() > 0) {
            MsgrQuicksnapImmersiveDialPicker picker = this.dialPicker;
            if (picker != null) {
                ReadyState2 state2 = picker.snapState;
                // Once viewReady is true it is never touched again here; before that it takes the
                // preLayout value and maybeFire decides whether to notify.
                if (!state2.viewReady) {
                    state2.viewReady = preLayout;
                    ReadyState2.maybeFire(state2);
                }
            }
        }
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        // Any other RecyclerView leaves dialPicker null, which turns off the interactive offset,
        // RTL mirroring, spring animation and ready notification.
        this.dialPicker = recyclerView instanceof MsgrQuicksnapImmersiveDialPicker
                ? (MsgrQuicksnapImmersiveDialPicker) recyclerView
                : null;
    }

    /**
     * Does nothing until the manager has a non-zero width and height; otherwise it sets each
     * child's translation, scale, alpha and visibility.
     */
    public static final void updateItemTransforms(ImmersiveDialLayoutManager manager) {
        int width = manager.width;
        int height = manager.height;
        if (width != 0 && height != 0) {
            float centerX = width / 2.0F;
            // Centers vertically in the area below centerOffset; height 1000 and centerOffset 200
            // give 600.
            float centerY = (height - manager.centerOffset) / 2.0F + manager.centerOffset;
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, which mirrors the horizontal stop
            // offsets.
            int dir = manager.dialPicker != null && manager.dialPicker.getLayoutDirection() == 1 ? -1 : 1;
            MsgrQuicksnapImmersiveDialPicker picker = manager.dialPicker;
            // While the picker is interactive, its pendingOffset replaces the manager's own
            // position.
            float dialPosition = picker != null && picker.interactive ? picker.pendingOffset : manager.position;
            int count = manager.getChildCount();
            int i = 0;
            while (i < count) {
                View child = manager.getChildAt(i++);
                if (child == null) {
                    continue;
                }
                int pos = ListLayoutManager.getPosition(child);
                float dist = pos - dialPosition;
                float absDist = Math.abs(dist);
                // floor and next are the dialStops indices around the absolute distance, and they
                // are equal on whole numbers; dist -1.25 gives absDist 1.25, floor 1, next 2 and
                // halfDist 0.25.
                int floor = (int) absDist;
                int next = floor + (absDist == (float) floor ? 0 : 1);
                float f0 = 0.0F;
                float halfDist = absDist - (float) Math.floor(absDist);

                // Interpolate offset, scale and alpha between the two nearest dial stops.
                float tx;
                float sc;
                float a;
                // A child farther than the stop list reaches gets zero offset, scale and alpha,
                // and the zero manager.scale also hides it below.
                if (next < manager.dialStops.size() && !manager.dialStops.isEmpty()) {
                    DialStop s0 = (DialStop) ListUtils.getOrNull(manager.dialStops, floor);
                    if (s0 != null) {
                        DialStop s1 = (DialStop) ListUtils.getOrNull(manager.dialStops, next);
                        if (s1 == null) {
                            s1 = s0;
                        }

                        float x0 = s0.offset;
                        float x1 = s1.offset;
                        // f0 is 0, so the offset runs from the smaller to the larger stop offset
                        // by the fraction: offsets 0 and 100 with halfDist 0.25 give 25, and a
                        // child before the center gets -25.
                        tx = (halfDist - f0) * (Math.max(x0, x1) - Math.min(x0, x1)) / (1.0F - f0)
                                + Math.min(x0, x1);
                        if (dist < 0.0F) {
                            tx = -tx;
                        }

                        float q0 = s0.scale;
                        float q1 = s1.scale;
                        // Scale and alpha use 1 - halfDist: scales 1.0 and 0.6 with halfDist 0.25
                        // give 0.75 * 0.4 + 0.6 = 0.9.
                        sc = (1.0F - halfDist - f0) * (Math.max(q0, q1) - Math.min(q0, q1)) / (1.0F - f0)
                                + Math.min(q0, q1);
                        // manager.scale keeps the child's interpolated scale before the spring
                        // factor, and the visibility check reads it.
                        manager.scale = sc;

                        float a0 = s0.alpha;
                        float a1 = s1.alpha;
                        a = (1.0F - halfDist - f0) * (Math.max(a0, a1) - Math.min(a0, a1)) / (1.0F - f0)
                                + Math.min(a0, a1);
                    } else {
                        tx = 0.0F;
                        manager.scale = 0.0F;
                        sc = 0.0F;
                        a = 0.0F;
                    }
                } else {
                    tx = 0.0F;
                    manager.scale = 0.0F;
                    sc = 0.0F;
                    a = 0.0F;
                }

                // Staggered spring-in animation, delayed by each item's distance from the center.
                Number t = manager.dialPicker != null ? manager.dialPicker.cachedId : null;
                if (t != null) {
                    // Each unit of distance, capped at 3, shifts the spring input back by 120
                    // before dividing by 1000, so farther items start later; scale keeps at least
                    // 30% of its value and alpha ramps through safeRatio over 200.
                    float fade = Math.min(Math.abs(dist), 3.0F);
                    SpringAnimator anim = SpringAnimator.INSTANCE;
                    float springPos = (t.longValue() - fade * 120F) / 1000F;
                    float spring = SpringAnimator.springPosition(40F, 7F, springPos);
                    tx *= spring;
                    sc *= spring * 0.7F + 0.3F;
                    a *= LayoutHelpers.safeRatio(springPos * 1000F, 200F);
                }

                // Children sit at the origin, so subtracting half of itemSize puts each item's
                // center on the computed center point.
                float offsetX = manager.itemSize / 2.0F;
                child.setTranslationX(centerX - offsetX + tx * dir);
                child.setTranslationY(centerY - offsetX);
                child.setScaleX(sc);
                child.setScaleY(sc);
                child.setAlpha(a);

                // While interactive, only the child at prevCenter stays visible; visibility is
                // written only when it changes.
                boolean notCurrent =
                        manager.dialPicker != null && manager.dialPicker.interactive && pos != manager.dialPicker.prevCenter;
                int vis = manager.scale != 0.0F && !notCurrent ? View.VISIBLE : View.INVISIBLE;
                if (child.getVisibility() != vis) {
                    child.setVisibility(vis);
                }
            }
        }
    }
}
