/*
 * Scrolls a RecyclerView held by a layout delegate and chooses scroll targets by mode.
 * getTargetPosition picks a reference position (startPosition, endPosition or the child under the
 * list's center) and steps one item forward or back. smoothScrollTo runs a smooth scroller
 * matching the mode, or falls back to scrollToPosition. Methods that need the list do nothing, or
 * return the given position, when no list is mounted.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerEventsController extends EventsControllerBase {
    public LayoutDelegate layoutDelegate;
    /**
     * Integer.MIN_VALUE means no mode is set: getTargetPosition then returns the position
     * unchanged, and smoothScrollTo falls back to scrollToPosition.
     */
    public int mode = Integer.MIN_VALUE;
    public int startPosition = 0;
    public int endPosition = 0;

    /** The list this controller scrolls, or null while no list is mounted. */
    public RecyclerView getRecyclerView() {
        LayoutDelegate delegate = this.layoutDelegate;
        return delegate == null ? null : delegate.recyclerView;
    }

    /** Brings position into view at once, or with a smooth scroll when animated is set. */
    public void scrollToPosition(int position, boolean animated) {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView == null) {
            return;
        }
        if (animated) {
            recyclerView.smoothScrollToPosition(position);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

    /**
     * Returns the position one step after or before a reference that mode chooses: -1 uses
     * startPosition, 1 uses endPosition, and the two modes below use the list's center. Any other
     * mode, or no list or no child at the center, returns position unchanged, and the result is
     * never below 0.
     */
    public static int getTargetPosition(RecyclerEventsController controller, int position, boolean hasNext) {
        int reference;
        int i = controller.mode;
        if (i != -1) {
            if (i != 1) {
                switch (i) {
                    // Both modes take the child at the center of the list as reference.
                    case 2147483646:
                    case 2147483647: {
                        RecyclerView rv = controller.getRecyclerView();
                        if (rv != null) {
                            // Takes the child whose bounds contain the list's midpoint; when a gap
                            // between items lies there, no child is found and position is
                            // returned.
                            View child = rv.findChildViewUnder(rv.getWidth() / 2, rv.getHeight() / 2);
                            if (child != null) {
                                reference = rv.getChildAdapterPosition(child);
                                break;
                            }
                        }
                        return position;
                    }
                    default:
                        return position;
                }
            } else {
                reference = controller.endPosition;
            }
        } else {
            reference = controller.startPosition;
        }
        // Example: mode 1 with endPosition 7 gives 8 when hasNext and 6 otherwise; mode -1 with
        // startPosition 0 and no next gives max(0, -1) = 0. A center child at
        // RecyclerView.NO_POSITION (-1) also ends at 0 either way.
        return Math.max(0, hasNext ? reference + 1 : reference - 1);
    }

    /**
     * With mode set, smooth-scrolls to toPosition with a scroller matching the mode; unset falls
     * back to scrollToPosition(position, true). Does nothing without a RecyclerView or layout
     * manager, or while its layout is suppressed.
     */
    public static void smoothScrollTo(RecyclerEventsController controller, int position, int toPosition) {
        RecyclerView recyclerView = controller.getRecyclerView();
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null && !recyclerView.isLayoutSuppressed()) {
                int i = controller.mode;
                // Unlike the unset case, which scrolls to position, every set mode scrolls to
                // toPosition.
                if (i != Integer.MIN_VALUE) {
                    Context context = recyclerView.getContext();
                    Integer stateType;
                    // Mode -1 maps to LazyMode.START, 1 to END, the two center modes to CENTER and
                    // any other set mode to DEFAULT; that value goes to ScrollerFactory.create
                    // together with the list's context.
                    if (i != -1) {
                        if (i != 1) {
                            switch (i) {
                                case 2147483646:
                                case 2147483647:
                                    stateType = LazyMode.CENTER;
                                    break;
                                default:
                                    stateType = LazyMode.DEFAULT;
                                    break;
                            }
                        } else {
                            stateType = LazyMode.END;
                        }
                    } else {
                        stateType = LazyMode.START;
                    }
                    RecyclerView.SmoothScroller smoothScroller = ScrollerFactory.create(context, stateType, 0);
                    smoothScroller.setTargetPosition(toPosition);
                    layoutManager.startSmoothScroll(smoothScroller);
                    return;
                }
                controller.scrollToPosition(position, true);
            }
        }
    }
}
