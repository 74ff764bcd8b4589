/*
 * Forwards a confirmation to the static confirmDeletion of the ThreadManagerSeeAllFragment it
 * holds, so deletion from the see-all list runs only once the user confirms.
 */
package app.messaging;

import com.facebook.messaging.storagemanagement.threadmanager.fragment.ThreadManagerSeeAllFragment;

public final class ThreadManagerSeeAllListener implements ConfirmationListener {
    public final ThreadManagerSeeAllFragment fragment;

    public ThreadManagerSeeAllListener(ThreadManagerSeeAllFragment threadManagerSeeAllFragment) {
        this.fragment = threadManagerSeeAllFragment;
    }

    @Override
    public final void onConfirmed() {
        ThreadManagerSeeAllFragment.confirmDeletion(this.fragment);
    }
}
