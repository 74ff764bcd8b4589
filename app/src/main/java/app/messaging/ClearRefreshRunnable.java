/*
 * Runnable that stops a refresh: it turns refreshing off only when the controller has a refresh
 * controller and that controller is currently refreshing.
 */
package app.messaging;

public final class ClearRefreshRunnable implements Runnable {
    public final EventsControllerBase controller;

    public ClearRefreshRunnable(EventsControllerBase controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        RefreshController refreshController = this.controller.refreshController;
        if (refreshController != null && refreshController.refreshing) {
            refreshController.setRefreshing(false);
        }
    }
}
