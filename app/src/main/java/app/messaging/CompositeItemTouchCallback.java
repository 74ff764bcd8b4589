/*
 * Combines several SwipeCallback handlers into one by picking the first handler that accepts a
 * swipe and routing every later call to it. canSwipe must run first for each gesture: it scans the
 * handlers in list order and stores the winner in selected, which the other methods read. When no
 * handler accepted, each method falls back to a neutral answer. These are Integer.MAX_VALUE flags,
 * a LazyMode.HIDDEN threshold, a 1.0 max distance and an empty action list, with no drawing and no
 * swipe handling.
 */
package app.messaging;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.collections.EmptyList;

public final class CompositeItemTouchCallback implements SwipeCallback {
    /**
     * Raw list: each element is cast to SwipeCallback when scanned, so an element of any other
     * type throws ClassCastException in canSwipe.
     */
    public final List handlers;
    /**
     * Shared between calls, and overwritten by every canSwipe.
     */
    public SwipeCallback selected;

    public CompositeItemTouchCallback(List list) {
        this.handlers = list;
    }

    @Override
    public boolean canSwipe(View view, float distanceX, int direction) {
        Preconditions2.checkNotNullParameter(view, 0);

        SwipeCallback handler = null;
        // List order is priority. With handlers [a, b] where both accept, a wins and b is never
        // asked.
        for (Object item : handlers) {
            SwipeCallback callback = (SwipeCallback) item;
            if (callback.canSwipe(view, distanceX, direction)) {
                handler = callback;
                break;
            }
        }
        // Assigned even when nothing matched, so the handler chosen for the previous gesture is
        // cleared to null instead of carrying over.
        selected = handler;
        return handler != null;
    }

    @Override
    public int getSwipeFlags(int actionFlags) {
        SwipeCallback handler = selected;
        return handler != null ? handler.getSwipeFlags(actionFlags) : Integer.MAX_VALUE;
    }

    @Override
    public Integer getSwipeThreshold(View view, int threshold) {
        Preconditions2.checkNotNullParameter(view, 0);

        SwipeCallback handler = selected;
        return handler != null ? handler.getSwipeThreshold(view, threshold) : LazyMode.HIDDEN;
    }

    @Override
    public float getMaxSwipeDistance() {
        SwipeCallback handler = selected;
        return handler != null ? handler.getMaxSwipeDistance() : 1.0F;
    }

    @Override
    public List getSwipeActions(RecyclerView.ViewHolder holder) {
        Preconditions2.checkNotNullParameter(holder, 0);

        SwipeCallback handler = selected;

        // A selected handler that returns null is treated like no handler, so callers always get a
        // non-null list.
        List actions = handler != null ? handler.getSwipeActions(holder) : null;
        if (actions == null) {
            actions = EmptyList.INSTANCE;
        }
        return actions;
    }

    @Override
    public void drawSwipe(Canvas canvas, RecyclerView.ViewHolder holder, RecyclerView recyclerView, Integer threshold, float distanceX) {
        Preconditions2.checkNotNullParameter(canvas, 0);
        Preconditions2.checkNotNullParameter(recyclerView, 1);

        SwipeCallback handler = selected;
        if (handler != null) {
            handler.drawSwipe(canvas, holder, recyclerView, threshold, distanceX);
        }
    }

    @Override
    public void onSwiped(View view, int threshold) {
        Preconditions2.checkNotNullParameter(view, 0);

        SwipeCallback handler = selected;
        if (handler != null) {
            handler.onSwiped(view, threshold);
        }
    }
}
