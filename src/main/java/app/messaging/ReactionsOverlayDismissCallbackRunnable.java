/*
 * Tells the listener's thread view provider that the reactions overlay was dismissed. It keeps no
 * state of its own.
 */
package app.messaging;

public final class ReactionsOverlayDismissCallbackRunnable implements Runnable {
    public final MessageReactionsListener listener;

    public ReactionsOverlayDismissCallbackRunnable(MessageReactionsListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.threadViewProvider.onOverlayDismissed();
    }
}
