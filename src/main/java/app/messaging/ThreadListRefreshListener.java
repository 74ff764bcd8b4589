/*
 * Replaces the controller's items with a newly loaded list, then resets the controller's paging
 * state.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ThreadListRefreshListener implements ItemsLoadedCallback {
    public final ThreadListController controller;

    public ThreadListRefreshListener(ThreadListController controller) {
        this.controller = controller;
    }

    @Override
    public final void onItemsLoaded(ImmutableList newItems) {
        ThreadListController listController = this.controller;
        ThreadListController.setItems(listController, newItems);
        listController.pagingState.reset();
    }
}
