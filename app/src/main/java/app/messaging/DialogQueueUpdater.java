/*
 * Shows the dialog at the head of the handler's overlap queue; an empty queue or a dialog with no
 * display callback is skipped.
 */
package app.messaging;

public final class DialogQueueUpdater implements Runnable {
    public final DialogOverlapHandler handler;

    public DialogQueueUpdater(DialogOverlapHandler dialogOverlapHandler) {
        this.handler = dialogOverlapHandler;
    }

    @Override
    public final void run() {
        // peek leaves the dialog in the queue, so removing it is up to the handler.
        OverlappingDialog overlappingDialog = (OverlappingDialog) this.handler.dialogQueue.peek();
        if (overlappingDialog != null) {
            DialogDisplayCallback callback = overlappingDialog.callback;
            if (callback != null) {
                callback.show();
            }
        }
    }
}
