/*
 * Dismisses the reactions overlay by dispatching the host's on-dismiss runnable through the touch
 * helper for the current thread key.
 */
package app.messaging;

public final class ReactionsOverlayDismissRunnable implements Runnable {
    public final MessageReactionsListener listener;

    public ReactionsOverlayDismissRunnable(MessageReactionsListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        MessageReactionsListener listener = this.listener;
        // The pending action is cleared before the dispatch, so it is already gone while the
        // dismiss runs.
        listener.pendingAction = null;

        Runnable createOnDismiss = listener.host.createOnDismiss();
        listener.touchHelper.dispatch(listener.threadKeyHolder.getThreadKey(), createOnDismiss);
    }
}
