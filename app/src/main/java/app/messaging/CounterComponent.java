/*
 * Holds a TouchTargetResolver and an int as comparable state. applyState ignores all updates, so
 * neither field changes through the update path.
 */
package app.messaging;

import com.facebook.litho.annotations.Comparable;

public final class CounterComponent extends StateContainer {

    @Comparable(type = 13)
    public TouchTargetResolver data0;

    @Comparable(type = 3)
    public int data1;

    public CounterComponent() {
        super(0);
    }

    @Override
    public void applyState(SurfaceState2 update) {
    }

    public CounterComponent(int i) {
        super(0);
    }
}
