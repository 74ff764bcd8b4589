/*
 * Shows a message with a retry action on the close-friends feed fragment's view, built from
 * ActionCallbacks.create with the thread key, the navigation object and 103.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.closefriendsfeed.fragment.CloseFriendsFeedFragmentNavigation;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class CloseFriendsReplySentConfirmationTask implements Runnable {
    public static final String __redex_internal_original_name = "CloseFriendsFeedFragmentNavigation$showReplySentConfirmation$1";
    public final CloseFriendsFeedFragmentNavigation navigation;
    public final ThreadKey key;

    public CloseFriendsReplySentConfirmationTask(CloseFriendsFeedFragmentNavigation closeFriendsFeedFragmentNavigation, ThreadKey threadKey) {
        this.navigation = closeFriendsFeedFragmentNavigation;
        this.key = threadKey;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Fragment fragment = this.navigation.fragment;
        // The fragment may be detached or have no view by the time this runs; either condition
        // skips the call, and getView is read again after the check to supply the argument.
        if (fragment.isAdded() && fragment.getView() != null) {
            CloseFriendsFeedFragmentNavigation closeFriendsFeedFragmentNavigation = this.navigation;
            CloseFriendsFeedFragmentNavigation.showErrorWithRetry(fragment.getView(), closeFriendsFeedFragmentNavigation, ActionCallbacks.create(this.key, closeFriendsFeedFragmentNavigation, 103));
        }
    }
}
