/*
 * Holds a state holder: the no-argument constructor sets it to a state flow built with null, while
 * the int constructor leaves it null.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class LazyStickerState {

    public MutableStateHolder state;

    public LazyStickerState(int i) {}

    public LazyStickerState() {
        MutableStateHolder stateCell = new MutableStateHolder((Object) null);
        this.state = stateCell;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
