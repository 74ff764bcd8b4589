/*
 * Defines two shared flag pairs built in the static block: ENABLED has second true and DISABLED
 * has both false.
 */
package app.messaging;

import redex.$StoreFenceHelper;

/**
 * Boolean flags
 */
public final class BooleanFlags {
    public static final BooleanFlags ENABLED;
    public static final BooleanFlags DISABLED;

    static {
        // Both instances keep first false, so they differ only in second; code that tests first
        // cannot tell them apart.
        BooleanFlags enabled = new BooleanFlags();
        enabled.first = false;
        enabled.second = true;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ENABLED = enabled;

        BooleanFlags disabled = new BooleanFlags();
        disabled.first = false;
        disabled.second = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DISABLED = disabled;
    }

    public boolean first;
    public boolean second;
}
