/*
 * State container whose sole content is an AtomicReference view slot. Updates are ignored, and the
 * int constructor argument is unused.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

public final class ViewRefStateC extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicReference viewReference;

    public ViewRefStateC() {
        super(0);
    }

    @Override
    public void updateState(SurfaceState2 surfaceState2) {
    }

    public ViewRefStateC(int i) {
        super(0);
    }
}
