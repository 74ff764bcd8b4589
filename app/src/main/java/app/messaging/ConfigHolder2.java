/*
 * Publishes one ConstantsHolderImpl whose code field is 1022.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class ConfigHolder2 {
    public static final ConstantsHolderD config;

    static {
        ConstantsHolderImpl validateProtocolVersion = new ConstantsHolderImpl();
        validateProtocolVersion.code = 1022;
        // The volatile write comes after the field store and before publication, so the store is
        // ordered ahead of it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        config = validateProtocolVersion;
    }
}
