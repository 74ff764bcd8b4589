/*
 * Reports the feature as enabled only when a session-scoped flag is off and either a global config
 * flag is on or the caller forces it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public abstract class FeatureGate4 {

    @NeverInline
    public static final boolean isFeatureEnabled(FbUserSession configFbUserSession, boolean overrideEnabled) {
        // When the session flag is set, the result is false even if overrideEnabled is true.
        return !CoroutineUtils.isLongFlagSet(ProviderFactory.getProvider(configFbUserSession, 0), 2378186192807277530L)
                &&
                (CoroutineUtils.isLongFlagSet(MobileConfigProvider.getConfig(), 72343183593452505L) || overrideEnabled);
    }
}
