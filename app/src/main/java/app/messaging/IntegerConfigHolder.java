/*
 * Builds one IntegerConfig at class load with the default int, and with enabled and overridable
 * set true.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class IntegerConfigHolder {
    public static final IntegerConfig CONFIG;

    static {
        IntegerConfig c = new IntegerConfig(0);

        c.defaultValue = IntConstants.defaultValue;
        c.enabled = true;
        c.overridable = true;

        // This volatile write comes after the field stores, ordering them before CONFIG is
        // published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        CONFIG = c;
    }
}
