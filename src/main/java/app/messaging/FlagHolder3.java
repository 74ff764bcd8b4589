/*
 * Publishes one enabled FlagConfig whose value is copied from IntConstants.value.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class FlagHolder3 {
    public static final FlagConfig flag;

    static {
        Integer value = IntConstants.value;
        FlagConfig config =
                new FlagConfig(0);
        config.value = value;
        config.enabled = true;
        // Both field stores precede the volatile write, so they are ordered ahead of publication.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        flag = config;
    }
}
