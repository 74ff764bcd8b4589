/*
 * Scrolls a RecyclerView so the child at a given adapter position sits at the top of the padded
 * content area, retrying over up to three layout passes until that child's view exists.
 */
package app.messaging;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToChildOnLayoutListener implements View.OnLayoutChangeListener {
    public final int position;
    public final RecyclerView recyclerView;
    public int retriesLeft;

    public ScrollToChildOnLayoutListener(RecyclerView recyclerView, int position) {
        this.recyclerView = recyclerView;
        this.position = position;
        this.retriesLeft = 3;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        RecyclerView.ViewHolder viewHolder = this.recyclerView.findViewHolderForAdapterPosition(this.position);
        View view = viewHolder != null ? viewHolder.itemView : null;
        if (view == null) {
            // wait a few more layout passes for the child to appear
            int remaining = this.retriesLeft - 1;
            this.retriesLeft = remaining;
            // Starting from 3, the third pass without a view reaches 0 and falls through, removing
            // the listener without scrolling.
            if (remaining > 0) {
                return;
            }
        }
        this.recyclerView.removeOnLayoutChangeListener(this);
        if (view != null) {
            // A child whose top is at 340 with a top padding of 16 scrolls by 324.
            this.recyclerView.scrollBy(0, view.getTop() - this.recyclerView.getPaddingTop());
        }
    }
}
