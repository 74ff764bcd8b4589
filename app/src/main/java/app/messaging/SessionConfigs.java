/*
 * Reads per-session product settings from the runtime config provider: a product name with a fixed
 * fallback, a second unprocessed name value and one boolean flag. Each method passes the session
 * only to the null check.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public abstract class SessionConfigs {
    // Falls back to the default name when the config value is empty.
    public static final String getProductName(FbUserSession fbUserSession) {
        Preconditions2.checkNotNull(fbUserSession);
        String value = RuntimeHelpers.getString(MobileConfigProvider.get(), 72906434194702943L);
        return value.length() == 0 ? "Muse" : value;
    }

    @NeverInline
    public static final String getRawProductName(FbUserSession fbUserSession) {
        Preconditions2.checkNotNull(fbUserSession);
        // There is no fallback here, so callers may get an empty string.
        return RuntimeHelpers.getString(MobileConfigProvider.get(), 72906434194899554L);
    }

    public static final boolean isFeatureEnabled(FbUserSession fbUserSession) {
        Preconditions2.checkNotNull(fbUserSession);
        return CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72343484243064226L);
    }
}
