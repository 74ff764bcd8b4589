package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of a linear list that asks for more items near its end; canTrigger is cleared
 * while a load cools down and set again by LoadMoreCoolDownTask.
 */
public class LoadMoreLinearRecyclerScrollListener extends RecyclerView.OnScrollListener {
    public boolean canTrigger = true;
}
