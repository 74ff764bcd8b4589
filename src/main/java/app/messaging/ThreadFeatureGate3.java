/*
 * An enabled gate for one thread. It returns true only when the session's current-user provider
 * reports the thread active, the ConsentCache state differs from one settings value, and the cache
 * is not disabled. Both services are resolved as lazy handles in the constructor and fetched on
 * each call, so the answer reflects their state at call time.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadFeatureGate3 implements EnabledProvider {
    public final ServiceLocator7 featureFlags;
    public final ServiceLocator7 sessionStore;
    public final ThreadKey threadKey;

    public ThreadFeatureGate3(FbUserSession fbUserSession, ThreadKey threadKey) {
        Preconditions2.checkNotNullParam(fbUserSession, 0);
        Preconditions2.checkNotNullParam(threadKey, 1);
        this.threadKey = threadKey;
        // Obtains a lazy handle bound to the session; the service itself is fetched inside
        // isEnabled.
        this.sessionStore = ServiceLocator4.getLazyService(fbUserSession, 114691);
        this.featureFlags = ProviderFactory.create(82271);
    }

    @Override
    public boolean isEnabled() {
        // For an inactive thread the consent cache is never fetched, and the method returns false.
        if (((CurrentUserProvider) this.sessionStore.provider.get()).isThreadActive(this.threadKey)) {
            LazyProvider2 provider = this.featureFlags.provider;
            ConsentCache consentCache = (ConsentCache) provider.get();
            // The cache is fetched again for the disabled check; both fetches go through the same
            // provider.
            if (!CommonUtils.areEqual(ConsentCache.getState(consentCache), ConsentCache.getSettings(consentCache).getValue(StringTable.lookupString(349))) && !((ConsentCache) provider.get()).isDisabled()) {
                return true;
            }
        }
        return false;
    }
}
