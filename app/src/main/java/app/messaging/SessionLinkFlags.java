/*
 * Answers SessionState2 from ConfigContext keys fetched per call: getSessionId reads a string via
 * RuntimeHelpers, isExpired and isLocked read booleans via CoroutineUtils, and isActive and
 * isReady go through B1c with MobileConfigOptions.DEFAULT on the unsafe context. The five answers
 * come from separate keys, so none constrains another; active and expired may both be true.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionLinkFlags implements SessionState2 {
    public FbUserSession session;

    @Override
    public String getSessionId() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return RuntimeHelpers.readString(config, 36880424609449161L);
    }

    @Override
    public boolean isActive() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        MobileConfigOptions options = MobileConfigOptions.DEFAULT;
        // The cast to MobileConfigUnsafeContext throws ClassCastException if the provider returns
        // a different ConfigContext type.
        return ((com.facebook.mobileconfig.factory.MobileConfigUnsafeContext) config)
                .B1c(options, 36317474656301090L);
    }

    @Override
    public boolean isExpired() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 36317474656235553L);
    }

    @Override
    public boolean isLocked() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 36317474656170016L);
    }

    @Override
    public boolean isReady() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        MobileConfigOptions options = MobileConfigOptions.DEFAULT;
        return ((com.facebook.mobileconfig.factory.MobileConfigUnsafeContext) config)
                .B1c(options, 36317474656104479L);
    }
}
