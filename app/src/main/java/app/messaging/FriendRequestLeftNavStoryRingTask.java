/*
 * Forwards a story-ring tap on a friend-request item to the fragment's actions handler with the
 * item's story owner ID, but only while the fragment is still added.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class FriendRequestLeftNavStoryRingTask implements Runnable {
    public static final String __redex_internal_original_name = "FriendRequestLeftNavFolderFragment$createActionHandler$1$onFriendRequestStoryRingClicked$1$1$1";
    public final LearnMoreHandler fragment;
    public final FriendRequestItem target;

    @NeverInline
    public FriendRequestLeftNavStoryRingTask(LearnMoreHandler learnMoreHandler, FriendRequestItem item) {
        this.fragment = learnMoreHandler;
        this.target = item;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LearnMoreHandler learnMoreHandler = this.fragment;
        // The task may run after the fragment is detached; isAdded and the null check on
        // actionsHandler both turn it into a no-op in that case.
        if (learnMoreHandler.isAdded()) {
            FriendRequestActionsHandler actionsHandler = learnMoreHandler.actionsHandler;
            if (actionsHandler != null) {
                actionsHandler.onItemSelected(this.target.storyOwnerId);
            }
        }
    }
}
