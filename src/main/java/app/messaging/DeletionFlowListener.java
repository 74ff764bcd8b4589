/*
 * Forwards a confirmation to the static confirmDeletion of the DeletionFlowFragment it was built
 * with, so deletion proceeds only after the user confirms.
 */
package app.messaging;

import com.facebook.messaging.history.DeletionFlowFragment;

public final class DeletionFlowListener implements ConfirmationListener {
    public final DeletionFlowFragment fragment;

    public DeletionFlowListener(DeletionFlowFragment deletionFlowFragment) {
        this.fragment = deletionFlowFragment;
    }

    @Override
    public final void onConfirmed() {
        DeletionFlowFragment.confirmDeletion(this.fragment);
    }
}
