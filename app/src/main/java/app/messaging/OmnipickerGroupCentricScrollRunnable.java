package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

public final class OmnipickerGroupCentricScrollRunnable implements Runnable {

    public static final String __redex_internal_original_name = "OmnipickerGroupCentricFragment$scrollRunnable$1";
    public final OmnipickerGroupCentricFragment fragment;

    public OmnipickerGroupCentricScrollRunnable(OmnipickerGroupCentricFragment groupCentricFragment) {
        this.fragment = groupCentricFragment;
    }

    /**
     * Skips when the RecyclerView is gone. The section count passed to scrollToPosition is read at run time,
     * not when posted.
     */
    public final void run() {
        RecyclerView recyclerView = this.fragment.recyclerViewHolder.get();
        if (recyclerView != null) {
            recyclerView.scrollToPosition(this.fragment.sections.size());
        }
    }
}
