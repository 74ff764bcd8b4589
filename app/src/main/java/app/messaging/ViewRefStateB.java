/*
 * Holds only an AtomicReference for a view. updateState is empty, so no queued update ever changes
 * this state.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

public final class ViewRefStateB extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicReference viewReference;

    public ViewRefStateB() {
        super(0);
    }

    @Override
    public void updateState(SurfaceState2 surfaceState2) {
    }

    public ViewRefStateB(int i) {
        super(0);
    }
}
