/*
 * Holds a single PlaceholderState in data0. applyState ignores every update, so the field changes
 * only by direct assignment.
 */
package app.messaging;

import com.facebook.litho.annotations.Comparable;

public final class PlaceholderComponent3 extends StateContainer {

    @Comparable(type = 13)
    public PlaceholderState data0;

    public PlaceholderComponent3() {
        super(0);
    }

    @Override
    public void applyState(SurfaceState2 state) {
    }

    public PlaceholderComponent3(int i) {
        super(0);
    }
}
