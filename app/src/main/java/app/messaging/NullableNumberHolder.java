/*
 * Mutable box for one Number; both constructors leave it null until a caller assigns it.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class NullableNumberHolder {
    public Number number;

    public NullableNumberHolder() {
        number = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public NullableNumberHolder(int i) {
    }
}
