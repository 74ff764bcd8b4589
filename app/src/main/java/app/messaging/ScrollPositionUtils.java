/*
 * Answers two small lookups for list UI. The first finds the adapter position when exactly one
 * item of a RecyclerView that uses a LinearLayoutManager is on screen. The second finds the index
 * of a value in an Integer list. Both return null instead of a sentinel.
 */
package app.messaging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ScrollPositionUtils {

    public static final Integer findSinglyVisiblePosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView != null ? recyclerView.getLayoutManager() : null;
        // A null view or any other layout manager yields null rather than a failed cast.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            layoutManager = null;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        if (linearLayoutManager == null) {
            return null;
        }
        int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        // Returns null when the first value is -1 or the two values differ. For example, 4 and 4
        // give 4, while 3 and 4 give null.
        if (findFirstVisibleItemPosition == -1 || findFirstVisibleItemPosition != findLastVisibleItemPosition) {
            return null;
        }
        return Integer.valueOf(findFirstVisibleItemPosition);
    }

    public static final Integer indexOfOrNull(List<Integer> list, int i) {
        Preconditions2.checkNotNull(list);
        // The int i is boxed, so the match uses Integer equality, and a miss (-1) becomes null.
        int indexOf = list.indexOf(i);
        if (indexOf < 0) {
            return null;
        }
        return indexOf;
    }
}
