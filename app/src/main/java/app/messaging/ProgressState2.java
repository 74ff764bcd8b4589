/*
 * Item offset decoration with two behaviours chosen by mode. Any non-zero mode pads every side of
 * every item by spacing. Mode 0 takes its offsets from a wrapped decoration and adds spacing below
 * the last adapter item.
 */
package app.messaging;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ProgressState2 extends ItemDecorationBase {
    public final int mode;
    public final Object delegate;
    public final int spacing;

    public ProgressState2(Object obj, int i, int i2) {
        this.mode = i2;
        this.delegate = obj;
        this.spacing = i;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView.State state, RecyclerView recyclerView) {
        if (this.mode != 0) {
            int i = this.spacing;
            rect.set(i, i, i, i);
            return;
        }
        // In mode 0, delegate must be an ItemDecorationBase, or the cast below throws
        // ClassCastException.
        NullChecks.checkFourNotNull(rect, view, recyclerView, state);
        ((ItemDecorationBase) this.delegate).getItemOffsets(rect, view, state, recyclerView);
        int position = recyclerView.getChildAdapterPosition(view);
        RecyclerView.Adapter baseListAdapter = recyclerView.getAdapter();
        Integer lastPosition = baseListAdapter != null ? Integer.valueOf(baseListAdapter.getItemCount() - 1) : null;
        // Extra bottom space only below the last item
        if (position == -1 || lastPosition == null || position != lastPosition.intValue()) {
            return;
        }
        // Example: 5 items make lastPosition 4; if the delegate set bottom to 8 and spacing is 16,
        // item 4 ends up with 24.
        rect.bottom += this.spacing;
    }
}
