/*
 * Re-renders the forward renderer with the flag false. The scroll-to-top runnable makes the same
 * call with true.
 */
package app.messaging;

public final class BroadcastMutationUpdateRunnable implements Runnable {
    public final ForwardRenderer renderer;

    public BroadcastMutationUpdateRunnable(ForwardRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        ForwardRenderer.render(renderer, false);
    }
}
