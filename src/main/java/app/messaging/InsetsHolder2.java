/*
 * Publishes one IconConfig that holds IconResolver.instance.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class InsetsHolder2 {
    public static final IconConfig insets;

    static {
        IconResolver instance = IconResolver.instance;
        // The resolver goes through NullChecks.checkNotNull before it is stored in the new config.
        NullChecks.checkNotNull(instance);
        IconConfig validateProtocolVersion = new IconConfig();
        validateProtocolVersion.resolver = instance;
        // The volatile write orders the resolver store ahead of publication.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        insets = validateProtocolVersion;
    }
}
