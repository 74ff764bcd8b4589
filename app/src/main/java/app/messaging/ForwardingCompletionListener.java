/*
 * Relays completion to the overlay controller's current completion listener.
 */
package app.messaging;

public final class ForwardingCompletionListener implements CompletionListener {
    public final OverlayController controller;

    public ForwardingCompletionListener(final OverlayController overlayController) {
        this.controller = overlayController;
    }

    @Override
    public final void onComplete() {
        // Read on each call, not at construction, so a listener set or cleared later on the
        // controller is honoured; null means nothing happens.
        CompletionListener listener = this.controller.completionListener;
        if (listener != null) {
            listener.onComplete();
        }
    }
}
