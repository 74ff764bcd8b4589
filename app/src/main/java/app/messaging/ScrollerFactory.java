/*
 * Builds the smooth scroller that brings a list row into view where a mode asks: LazyMode.START
 * lines its start up with the list's start, LazyMode.END its end with the list's end,
 * LazyMode.CENTER its centre with the list's centre, and any other mode scrolls only as far as
 * the row needs to be fully shown. The offset moves the final place by that many pixels.
 */
package app.messaging;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollerFactory {
    private ScrollerFactory() {
    }

    public static RecyclerView.SmoothScroller create(Context context, final Integer mode, final int offsetPx) {
        return new LinearSmoothScroller(context) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                if (LazyMode.CENTER.equals(mode)) {
                    return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2) + offsetPx;
                }
                return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference) + offsetPx;
            }

            @Override
            public int getHorizontalSnapPreference() {
                return snapPreference(mode);
            }

            @Override
            public int getVerticalSnapPreference() {
                return snapPreference(mode);
            }
        };
    }

    private static int snapPreference(Integer mode) {
        if (LazyMode.START.equals(mode)) {
            return LinearSmoothScroller.SNAP_TO_START;
        }
        if (LazyMode.END.equals(mode)) {
            return LinearSmoothScroller.SNAP_TO_END;
        }
        return LinearSmoothScroller.SNAP_TO_ANY;
    }
}
