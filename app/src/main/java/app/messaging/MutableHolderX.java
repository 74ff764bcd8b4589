/*
 * Holds a mutable value that starts null; only the no-argument constructor performs the volatile
 * write.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class MutableHolderX {

    public MutableValue value;

    public MutableHolderX() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public MutableHolderX(int unused) {}
}
