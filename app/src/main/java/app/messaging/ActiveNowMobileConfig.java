/*
 * Answers feature-gate questions from MobileConfig and returns a boolean in each case. Each method
 * either casts a config context to MobileConfigUnsafeContext and calls B1R with a fixed key, or
 * passes a context to CoroutineUtils.isEnabled. The static check uses the user-scoped context. The
 * instance check uses the default context captured in the mobileConfig field when the object is
 * built. The per-user check requires two keys to pass in sequence.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

/**
 * MobileConfig feature flags for the Active Now feature.
 */
public final class ActiveNowMobileConfig {
    public final ConfigContext mobileConfig = MobileConfigProvider.getDefault();

    public static final boolean isActiveNowEnabled(FbUserSession fbUserSession) {
        Preconditions2.requireNonNullParameter(fbUserSession, 0);
        MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext)
                MobileConfigProvider.getUserScoped();
        return mobileConfigUnsafeContext.B1R(72342908715872697L);
    }

    public final boolean isPresenceEnabled() {
        MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) this.mobileConfig;
        return mobileConfigUnsafeContext.B1R(36318080246297337L);
    }

    public final boolean isEnabledForUser(FbUserSession fbUserSession) {
        ExperimentConfig experimentConfig = ProviderFactory.sessionConfig(fbUserSession, 0);
        MobileConfigOptions mobileConfigOptions =
                MobileConfigOptions.DEFAULT;
        boolean enabledForSession = CoroutineUtils.isEnabled(mobileConfigOptions,
                experimentConfig, 72342908715807160L);
        // The user-scoped key is consulted only when the session-scoped key is on; if the first
        // key is off, the result is false without a second lookup.
        if (enabledForSession) {
            return CoroutineUtils.isEnabled(mobileConfigOptions,
                    MobileConfigProvider.getUserScoped(), 72342908716396991L);
        }
        return false;
    }
}
