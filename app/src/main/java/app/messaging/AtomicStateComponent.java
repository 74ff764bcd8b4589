/*
 * Holds an ItemDecorationBase and an AtomicReference as comparable state. applyState ignores every
 * update, so both fields change only by direct assignment.
 */
package app.messaging;

import com.facebook.litho.annotations.Comparable;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicStateComponent extends StateContainer {

    @Comparable(type = 13)
    public ItemDecorationBase data0;

    @Comparable(type = 13)
    public AtomicReference data1;

    public AtomicStateComponent() {
        super(0);
    }

    @Override
    public void applyState(SurfaceState2 update) {
    }

    public AtomicStateComponent(int i) {
        super(0);
    }
}
