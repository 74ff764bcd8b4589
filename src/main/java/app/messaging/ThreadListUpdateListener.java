/*
 * Stores newly loaded items on the controller. It then starts paging if paging is active, or else
 * shows the controller's current items.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ThreadListUpdateListener implements ItemsLoadedCallback {
    public final ThreadListController controller;

    public ThreadListUpdateListener(ThreadListController controller) {
        this.controller = controller;
    }

    @Override
    public final void onItemsLoaded(ImmutableList newItems) {
        ThreadListController listController = this.controller;
        ThreadListController.setItems(listController, newItems);
        PagingState pagingState = listController.pagingState;
        // In the active case nothing is shown here, and the display is left to the paging state.
        if (pagingState.isActive()) {
            pagingState.start();
        } else {
            listController.showItems(listController.items);
        }
    }
}
