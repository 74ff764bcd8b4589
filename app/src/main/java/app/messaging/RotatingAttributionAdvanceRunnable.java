/*
 * Each run sends state update 41 to the held component through ComponentStateUpdates.send, so
 * every posting of this runnable sends one more update.
 */
package app.messaging;

/**
 * Advances the rotating attribution component.
 */
public final class RotatingAttributionAdvanceRunnable implements Runnable {
    public final MutableStateHolder2 component;

    public RotatingAttributionAdvanceRunnable(MutableStateHolder2 component) {
        this.component = component;
    }

    @Override
    public final void run() {
        ComponentStateUpdates.send(this.component, 41);
    }
}
