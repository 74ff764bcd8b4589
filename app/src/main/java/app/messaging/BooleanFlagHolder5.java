/*
 * Mutable boolean flag; both constructors leave it false.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class BooleanFlagHolder5 {
    public boolean flag;

    public BooleanFlagHolder5() {
        this.flag = false;
        // This write follows the flag store, so keep it after the store.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public BooleanFlagHolder5(final int n) {
    }
}
