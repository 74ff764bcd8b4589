/*
 * The message list's sections helper: the list's RecyclerView and its LinearLayoutManager, and the
 * spacer decoration appended below the last item. Once the spacer is removed, the list goes back to
 * stacking from its end at the item that was first on screen, at the same offset from the top.
 */
package app.messaging;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ThreadOutput {
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public RecyclerView.ItemDecoration spacerDecoration;

    /** The adapter position of the first item on screen, or RecyclerView.NO_POSITION when none is. */
    public int getSpacerIndex() {
        LinearLayoutManager manager = this.layoutManager;
        return manager != null ? manager.findFirstVisibleItemPosition() : RecyclerView.NO_POSITION;
    }

    /** How far below the list's top padding the first item on screen starts, 0 when none is. */
    public static int getSpacerOffset(ThreadOutput helper) {
        LinearLayoutManager manager = helper.layoutManager;
        RecyclerView list = helper.recyclerView;
        if (manager == null || list == null) {
            return 0;
        }
        View first = manager.findViewByPosition(manager.findFirstVisibleItemPosition());
        return first != null ? first.getTop() - list.getPaddingTop() : 0;
    }
}
