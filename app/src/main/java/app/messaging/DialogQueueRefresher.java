/*
 * Re-shows whichever dialog heads the handler's overlap queue, calling its display callback when
 * it has one; nothing is removed from the queue.
 */
package app.messaging;

public final class DialogQueueRefresher implements Runnable {
    public final DialogOverlapHandler handler;

    public DialogQueueRefresher(DialogOverlapHandler dialogOverlapHandler) {
        this.handler = dialogOverlapHandler;
    }

    @Override
    public final void run() {
        // An empty queue yields null from peek, which ends the run.
        OverlappingDialog overlappingDialog = (OverlappingDialog) this.handler.dialogQueue.peek();
        if (overlappingDialog != null) {
            DialogDisplayCallback callback = overlappingDialog.callback;
            if (callback != null) {
                callback.show();
            }
        }
    }
}
