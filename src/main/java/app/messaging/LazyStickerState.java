/*
 * Holds a state holder: the no-argument constructor sets it to a StateCell built with null, while
 * the int constructor leaves it null.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class LazyStickerState {

    public StateHolder state;

    public LazyStickerState(int i) {}

    public LazyStickerState() {
        StateCell stateCell = new StateCell(null);
        this.state = stateCell;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
