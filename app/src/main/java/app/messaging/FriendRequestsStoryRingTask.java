/*
 * Hands the story owner ID of a tapped item to the fragment's FriendRequestActionsHandlerAlt when
 * run, guarded so that nothing happens once the fragment has left its host.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class FriendRequestsStoryRingTask implements Runnable {
    public static final String __redex_internal_original_name = "FriendRequestsHomeComposeFragment$onCreateView$friendRequestEventListeners$1$onStoryRingClicked$1$1$1";
    public final MenuNavigationHandler fragment;
    public final ShoppingListItem target;

    @NeverInline
    public FriendRequestsStoryRingTask(MenuNavigationHandler menuNavigationHandler, ShoppingListItem shoppingListItem) {
        this.fragment = menuNavigationHandler;
        this.target = shoppingListItem;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MenuNavigationHandler menuNavigationHandler = this.fragment;
        // Both guards matter because the task runs later than the tap: if the fragment has been
        // removed, or its actionsHandler is unset or cleared, the selection is not delivered.
        if (menuNavigationHandler.isAdded()) {
            FriendRequestActionsHandlerAlt friendRequestActionsHandlerAlt = menuNavigationHandler.actionsHandler;
            if (friendRequestActionsHandlerAlt != null) {
                friendRequestActionsHandlerAlt.onItemSelected(this.target.storyOwnerId);
            }
        }
    }
}
