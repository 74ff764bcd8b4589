/*
 * Asks the message list controller to load more items when run. A null controller turns the run
 * into a no-op.
 */
package app.messaging;

public final class MessageListLoadMoreRunnable implements Runnable {
    public final MessageListController listController;

    public MessageListLoadMoreRunnable(MessageListController listController) {
        this.listController = listController;
    }

    @Override
    public final void run() {
        MessageListController controller = listController;

        if (controller != null) {
            controller.loadMore();
        }
    }
}
