/*
 * State container with a single AtomicReference view slot. updateState ignores every update, and
 * both constructors ignore their argument.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

public final class ViewRefStateA extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicReference viewReference;

    public ViewRefStateA() {
        super(0);
    }

    @Override
    public void updateState(SurfaceState2 surfaceState2) {
    }

    public ViewRefStateA(int i) {
        super(0);
    }
}
