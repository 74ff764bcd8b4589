/*
 * Mutable Number and Boolean pair; both start null under either constructor, ignoring the int.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class NumberHolder {
    public Number number = null;
    public Boolean flag = null;

    public NumberHolder() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public NumberHolder(int i) {
    }
}
