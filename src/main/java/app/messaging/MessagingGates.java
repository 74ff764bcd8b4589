/*
 * Reads mobile config and a feature gate to answer messaging limit and enablement checks.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import dalvik.annotation.optimization.NeverInline;

public final class MessagingGates {
    public MessagingGates() {
    }

    @NeverInline
    public static final int getMessagingLimit(final FbUserSession fbUserSession) {
        // The session is only null-checked; the returned timeout does not depend on it.
        Checks.checkNotNullArg(fbUserSession, 0);
        final MobileConfigContext mobileConfig = MobileConfigProvider.getMobileConfig();
        return MessagingTimeouts.getTimeout(TimeoutKeys.DEFAULT, mobileConfig, 30);
    }

    public static final boolean isFeatureEnabled() {
        return ((MobileConfigUnsafeContext)MobileConfigProvider.getMobileConfig()).B1R(36312574106736118L);
    }

    public final boolean isEnabledForSession(final FbUserSession fbUserSession) {
        final boolean enabled = ((FeatureGate)ProviderFactory.getService(196674)).isEnabled(fbUserSession, 106);
        boolean mobileConfigEnabled = false;
        // Mobile config is read only when the session gate passes; otherwise the result is false
        // without consulting it.
        if (enabled) {
            mobileConfigEnabled = CoroutineUtils.isMobileConfigEnabled(MobileConfigProvider.getMobileConfig(), 36319141103221151L);
        }
        return mobileConfigEnabled;
    }

    public MessagingGates(final int i) {
    }
}
