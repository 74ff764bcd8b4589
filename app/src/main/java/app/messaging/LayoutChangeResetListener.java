package app.messaging;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Ends a pending-layout wait after a layout pass, but only while the RecyclerView has no adapter
 * updates pending.
 */
public final class LayoutChangeResetListener implements View.OnLayoutChangeListener {
    public final RecyclerView recyclerView;
    public final PendingLayoutState layoutState;

    public LayoutChangeResetListener(RecyclerView recyclerView, PendingLayoutState layoutState) {
        this.recyclerView = recyclerView;
        this.layoutState = layoutState;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (!this.recyclerView.hasPendingAdapterUpdates()) {
            PendingLayoutState pendingLayoutState = this.layoutState;
            pendingLayoutState.waitingForLayout = false;
            // Holds the view and the layout listener registered on it.
            Pair2 pair = pendingLayoutState.listenerPair;
            // Unregisters the stored listener so it fires only once; listenerPair is cleared
            // either way, so a second call finds nothing to remove.
            if (pair != null) {
                ((View) pair.first).removeOnLayoutChangeListener((View.OnLayoutChangeListener) pair.second);
            }
            pendingLayoutState.listenerPair = null;
        }
    }
}
