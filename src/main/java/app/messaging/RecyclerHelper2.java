/*
 * Static helpers for RecyclerView lists: building item cells keyed by query id, mapping alignment
 * strings to RUa values, and scrolling to a position instantly or smoothly. obtainEntry reuses the
 * result measured earlier for the same query id, so a new cell starts from it. scrollToAligned
 * chooses between plain scrolls and padding-aware alignment depending on whether the view has any
 * padding.
 */
package app.messaging;

import android.content.Context;
import android.util.LongSparseArray;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class RecyclerHelper2 {
    public static ItemKeyPair obtainEntry(LongSparseArray itemCells, LongSparseArray stableItemCells, GarvoriaScreenQuery renderState, ContextProvider6 ctxProvider, int x, int y) {
        // Only renderState is checked for null. itemCells may be null, but stableItemCells and
        // ctxProvider are dereferenced without a check.
        Preconditions2.checkArgNotNull(renderState, 2);
        ExperimentScope scope = (ExperimentScope) ExposureCache.instance.get();
        long newPackedKey = SignalLevelReader.packInts(x, y);
        long key = renderState.queryId;
        // The earlier result comes from stableItemCells first and falls back to itemCells only
        // when the stable map has no cell. If neither has one, the measurer starts from null.
        ItemCell cell = (ItemCell) stableItemCells.get(key);
        MeasureResult stableResult = null;
        if (cell == null) {
            if (itemCells != null) {
                ItemCell existing = (ItemCell) itemCells.get(key);
                if (existing != null) {
                    stableResult = existing.getResult();
                }
            }
        } else {
            stableResult = cell.getResult();
        }
        GarvoriaContext renderEnv = ctxProvider.getGarvoriaContext();
        int pos = ctxProvider.getCount();
        CellMeasurer measurer = new CellMeasurer(stableResult, renderEnv, renderState, scope, pos, newPackedKey);
        ItemCell entryCell = new ItemCell(stableResult, measurer, newPackedKey);
        // The new cell replaces any earlier entry under the same key, so the next call for this
        // query id reads its result from this cell.
        stableItemCells.put(key, entryCell);
        return new ItemKeyPair(entryCell, renderState);
    }

    public static final RUa parseAlignItems(RUa defaultValue, String value) {
        Preconditions2.checkArgNotNull(defaultValue, 1);
        // Null and unknown strings return defaultValue. Matching is case-sensitive, so "Center"
        // also returns the default.
        if (value != null) {
            switch (value) {
                case "start": return RUa.FLEX_START;
                case "center": return RUa.CENTER;
                case "end": return RUa.FLEX_END;
                case "stretch": return RUa.STRETCH;
            }
        }
        return defaultValue;
    }

    public static final void scrollToAligned(RecyclerView view, int position, boolean smooth) {
        Preconditions2.checkArgNotNull(view, 0);
        // With padding of zero or less on every side, a smooth scroll goes straight to smoothScrollToPosition and a
        // non-smooth one falls through to A10 at the end.
        if (view.getPaddingTop() <= 0 && view.getPaddingBottom() <= 0 && view.getPaddingLeft() <= 0
                && view.getPaddingRight() <= 0) {
            if (smooth) {
                view.smoothScrollToPosition(position);
                return;
            }
        } else {
            if (smooth) {
                RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
                if (layoutManager != null) {
                    BaseListAdapter adapter = view.getAdapter();
                    if (adapter != null) {
                        // Decides whether the target is the final item in scroll order. That is
                        // position 0 when the linear layout runs reversed, and otherwise the
                        // adapter's last index, for example 9 for 10 items.
                        boolean atEdge = false;
                        findEdge: {
                            if (layoutManager instanceof LinearLayoutManager) {
                                LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
                                int orientation = lm.getOrientation();
                                boolean reversed = lm.getReverseLayout();
                                // A reversed list, or a horizontal one flipped by the layout direction, ends at position 0
                                if (orientation == 1 ? reversed : reversed != (view.getLayoutDirection() == 1)) {
                                    if (position == 0) {
                                        atEdge = true;
                                    }
                                    break findEdge;
                                }
                            }
                            if (position == adapter.getItemCount() - 1) {
                                atEdge = true;
                            }
                        }
                        Context ctx = view.getContext();
                        AlignScroller scroller = new AlignScroller(ctx);
                        scroller.alignOffset = 0;
                        scroller.allowSmooth = true;
                        scroller.snapMode = 0;
                        // Edge targets align to "end" and all other targets align to "start".
                        scroller.setAlignment(atEdge ? "end" : "start");
                        ((BaseScroller) scroller).targetPosition = position;
                        layoutManager.startSmoothScroll(scroller);
                        return;
                    }
                }
                // Without a layout manager or an adapter, a smooth request does nothing.
                return;
            }
            RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
                int orientation = lm.getOrientation();
                boolean reversed = false;
                boolean vertical;
                int padding;
                // Takes the padding on the side where the list begins: bottom for a reversed
                // vertical list, right for a horizontal one flipped against the layout direction,
                // and top or left otherwise.
                if (orientation == 1) {
                    vertical = true;
                    reversed = lm.getReverseLayout();
                    if (reversed) {
                        padding = view.getPaddingBottom();
                    } else {
                        padding = view.getPaddingTop();
                    }
                } else {
                    vertical = false;
                    if (lm.getReverseLayout() != (view.getLayoutDirection() == 1)) {
                        reversed = true;
                        padding = view.getPaddingRight();
                    } else {
                        padding = view.getPaddingLeft();
                    }
                }
                BaseListAdapter adapter = view.getAdapter();
                int offset;
                // A computed offset applies only to the final item in scroll order, with an
                // ItemListAdapter and a measured result. Every other case uses -padding.
                if ((reversed ? position == 0 : adapter != null && position == adapter.getItemCount() - 1)
                        && adapter instanceof ItemListAdapter) {
                    List list = ((ItemListAdapter) adapter).items;
                    MeasureResult result;
                    if (position >= 0 && position < list.size()
                            && (result = ((ItemKeyPair) list.get(position)).cell.getResult()) != null) {
                        // Place the measured last item flush against the end padding
                        _2Qi range = result.range;
                        Number size = vertical ? range.A00() : range.A01();
                        // For example, a vertical view 1000 high with 40 padding and a measured
                        // item 200 high gives an offset of 1000 - 40 - 200 = 760.
                        offset = (vertical ? view.getHeight() : view.getWidth()) - padding - size.intValue();
                    } else {
                        offset = -padding;
                    }
                } else {
                    offset = -padding;
                }
                lm.scrollToPositionWithOffset(position, offset);
                return;
            }
        }
        // Non-smooth scrolls reach this scrollToPosition call when the view has no padding, or when its layout
        // manager is not a LinearLayoutManager.
        view.scrollToPosition(position);
    }

    /**
     * Hands a ScopedScroller aimed at position to the layout manager's startSmoothScroll; with no layout manager
     * nothing happens.
     */
    public static final void startSmoothScroll(RecyclerView view, ComponentScope2 scope, int position, boolean hasRtl) {
        Preconditions2.checkView(view);
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        if (layoutManager != null) {
            Context ctx = view.getContext();
            BaseScroller scroller = new ScopedScroller(ctx, layoutManager, scope, hasRtl);
            scroller.targetPosition = position;
            layoutManager.startSmoothScroll(scroller);
        }
    }
}
