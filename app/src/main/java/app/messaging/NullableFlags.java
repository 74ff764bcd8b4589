/*
 * Holds an optional Boolean flag and an optional Float ratio; both constructors leave them null
 * until assigned.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class NullableFlags {
    public Boolean enabled;
    public Float ratio;

    public NullableFlags() {
        this.enabled = null;
        this.ratio = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public NullableFlags(int i) {
    }
}
