/*
 * Reads two config-driven settings: a feature switch checked against a session, and a maximum
 * count.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import dalvik.annotation.optimization.NeverInline;

public final class ConfigFlags {
    public ConfigFlags() {
    }

    public static final boolean isFeatureEnabled(FbUserSession session) {
        // The session is only null-checked; the flag read does not use it.
        Preconditions2.checkParameterNotNull(session, 0);
        MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) MobileConfigProvider.getConfigContext();
        return config.B1R(36316516881082998L);
    }

    @NeverInline
    public final int getMaxCount() {
        // When the first flag is set, the limit becomes Integer.MAX_VALUE, so the count is
        // effectively unlimited. Otherwise the integer config value is returned.
        CachedResult mc = MobileConfigProvider.getCachedConfig();
        if (CoroutineUtils.readBoolean(mc, 72341860744111464L)) {
            return Integer.MAX_VALUE;
        }
        return CoroutineUtils.readInt(MobileConfigProvider.getConfigContext(), 36597991857262606L);
    }

    public ConfigFlags(int i) {
        this();
    }
}
