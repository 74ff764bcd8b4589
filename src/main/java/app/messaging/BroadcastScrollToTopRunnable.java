/*
 * Renders the forward renderer with the flag true. The mutation update runnable makes the same
 * call with false.
 */
package app.messaging;

public final class BroadcastScrollToTopRunnable implements Runnable {
    public final ForwardRenderer renderer;

    public BroadcastScrollToTopRunnable(ForwardRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        ForwardRenderer.render(renderer, true);
    }
}
