/*
 * Passes an item only when the stored thread key is a broadcast channel and a mobile config
 * boolean is on. The item and marker are ignored.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class UserThreadFeatureFilter implements MessageFilter {
    public final ServiceLocator7 featureFlags;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;

    public UserThreadFeatureFilter(FbUserSession session, ThreadKey key) {
        this.userSession = session;
        this.threadKey = key;
        this.featureFlags = ProviderFactory2.get(114688);
    }

    @Override
    public boolean test(ComponentContextRef item, int marker) {
        // The thread key check runs first, so the config lookup is skipped for threads that are
        // not broadcast channels.
        return this.threadKey.isBroadcastChannel() && CoroutineUtils.getBoolean(ServiceLocator7.getMobileConfig(this.featureFlags), 72343857904171084L);
    }
}
