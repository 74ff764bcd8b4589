/*
 * Builds one ConfigHolder4 at class load, whose value is the verification tag with process info
 * prepended.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class VerificationConfigHolder {
    public static final ConfigHolder4 CONFIG;

    static {
        final ConfigHolder4 config = new ConfigHolder4();

        String key = TagResolver.prependProcessInfo("PhoneskyVerificationUtils");
        config.value = key;

        // This volatile write follows the value store, ordering it before CONFIG is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        CONFIG = config;
    }
}
