/*
 * Runnable that switches the group requests screen from its progress bar to its content. It hides
 * progressBar, shows contentView and then populates the fragment.
 */
package app.messaging;

import android.view.View;

public final class ShowPendingRequestsRunnable implements Runnable {
    public static final String __redex_internal_original_name = "GroupRequestsFragment$showPendingRequests$1";
    public final GroupRequestsFragment fragment;

    public ShowPendingRequestsRunnable(GroupRequestsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        GroupRequestsFragment requestsFragment = fragment;

        View view;

        View view2 = requestsFragment.progressBar;
        if (view2 == null) {
            // Both views must be bound. A missing contentView is only detected after the progress
            // bar is already hidden, and it then throws.
            Preconditions2.failUninitialized("progressBar");
            throw ExceptionFactory.createAndThrow();
        } else {
            // 8 and 0 are the platform's View.GONE and View.VISIBLE.
            view2.setVisibility(8);
            view = requestsFragment.contentView;
            if (view == null) {
                DrawableFactory.reportMissingView();
                throw ExceptionFactory.createAndThrow();
            } else {
                view.setVisibility(0);
                // Populating happens only after the content view is visible.
                GroupRequestsFragment.populate(requestsFragment);
                return;
            }
        }
    }
}
