/*
 * Reacts to the result of a close-friends update. It dismisses the dialog held in the shared
 * reference, and on a zero result it clears stored feed state, updates and drains the dispatch
 * queue, and refreshes the close-friends fragment if one is attached.
 */
package app.messaging;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.closefriendsfeed.plugins.tab.tabcontent.CloseFriendsTabContentImplementation;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class CloseFriendsResultCallback implements CloseFriendsListener {
    public final ObjectRef dialogRef;
    public final FragmentRegistry fragmentManager;
    public final CloseFriendsTabContentImplementation tabContent;

    public CloseFriendsResultCallback(FragmentRegistry fragmentManager, CloseFriendsTabContentImplementation tabContent, ObjectRef dialogRef) {
        this.dialogRef = dialogRef;
        this.fragmentManager = fragmentManager;
        this.tabContent = tabContent;
    }

    @Override
    public final void onCloseFriendsUpdated(int result, boolean closeFriends) {
        // The dialog is dismissed for every result, failures included, as long as the reference
        // holds one.
        Dialog dialog = (Dialog) dialogRef.element;
        if (dialog != null) {
            dialog.dismiss();
        }

        // Only a result of zero goes further; any other value just closes the dialog.
        if (result != 0) {
            return;
        }

        Fragment fragment = this.fragmentManager.findByTag("CLOSE_FRIENDS");
        CloseFriendsFeedController preferencesFragment;
        if (fragment instanceof CloseFriendsFeedController) {
            preferencesFragment = (CloseFriendsFeedController) fragment;
        } else {
            preferencesFragment = null;
        }

        // Stays false when no matching fragment is found under the tag; otherwise it is derived
        // from the fragment's visibility.
        boolean closeFriendsNow = false;
        if (preferencesFragment != null) {
            closeFriendsNow = IteratorUtil.isOneOr(preferencesFragment.isVisible() ? 1 : 0, false);
        }

        DispatchQueue queue = (DispatchQueue) LazyProvider4.resolve(this.tabContent.dispatchQueue);
        // The queue is locked while its state is changed and drained. A closed queue is left
        // untouched, so no preferences are cleared after it closes.
        synchronized (queue) {
            if (!queue.isClosed) {
                FeedState prefsManager = (FeedState) LazyProvider4.resolve(queue.stateProvider);
                // Two stored keys are removed and committed before the flag is reset and the queue
                // is drained.
                PrefsEditor2 edit = LazyProvider4.openEditor(prefsManager.prefs);
                edit.remove(prefsManager.mutedKey);
                edit.remove(prefsManager.hiddenKey);
                edit.commit();
                HatchChatUtils.setBooleanOnHolder(prefsManager.flagKey, false);
                queue.visible = closeFriendsNow;
                queue.shouldRun = closeFriendsNow;
                DispatchQueue.drain(queue);
            }
        }

        if (preferencesFragment != null) {
            preferencesFragment.hasChanges = closeFriendsNow;
            preferencesFragment.needsRefresh = true;
            // The new state is pushed to the fragment only when its view exists; otherwise only
            // the flags are set, and needsRefresh marks the fragment for a later refresh.
            if (preferencesFragment.mView != null) {
                FeedStateValue state = (FeedStateValue)
                        CloseFriendsFeedController.getViewModel(preferencesFragment).stateFlow.getValue();
                CloseFriendsFeedController.updateState(preferencesFragment, state);
            }
        }
    }
}
