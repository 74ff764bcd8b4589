/*
 * Combines a lazily resolved MessagingFeatureGate check, always with the argument 15, with further
 * conditions. isEnabled adds a config boolean. Each thread variant adds a thread-type test and the
 * RuntimeHelpers.isSessionThread result.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadFeatureGate {
    public final ServiceLocator7 featureGate = ProviderFactory2.getProvider(196674);

    public final boolean isEnabled(FbUserSession fbUserSession) {
        NullChecks.checkNotNullParameter(fbUserSession, 0);
        return ((MessagingFeatureGate) ServiceLocator7.resolve(this.featureGate)).isEnabled(fbUserSession, 15) && CoroutineUtils.getConfigBoolean(MobileConfigProvider.getConfigContext(), 36316349374409131L);
    }

    public final boolean isEnabledForAdvancedCrypto(FbUserSession fbUserSession, ThreadKey threadKey) {
        // isSessionThread is computed before the type and gate checks, so it runs even when the
        // method then returns false.
        boolean isSessionThread = RuntimeHelpers.isSessionThread(fbUserSession, threadKey);
        if (threadKey.isAdvancedCrypto() && ((MessagingFeatureGate) ServiceLocator7.resolve(this.featureGate)).isEnabled(fbUserSession, 15)) {
            return isSessionThread;
        }
        return false;
    }

    public final boolean isEnabledForAlternateThread(FbUserSession fbUserSession, ThreadKey threadKey) {
        // Same shape as the advanced-crypto variant, with isOccamadilloThread as the type test.
        boolean isSessionThread = RuntimeHelpers.isSessionThread(fbUserSession, threadKey);
        if (threadKey.isOccamadilloThread() && ((MessagingFeatureGate) ServiceLocator7.resolve(this.featureGate)).isEnabled(fbUserSession, 15)) {
            return isSessionThread;
        }
        return false;
    }
}
