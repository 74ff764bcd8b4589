/*
 * Answers PageReadinessConfig from ConfigContext with a long delay and two booleans, each from its
 * own key and fetched per call. The delay is returned unclamped, unlike the ints in
 * ConfigurableLimitFlags.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionRetryFlags implements PageReadinessConfig {
    public FbUserSession session;

    @Override
    public long getDelay() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readLong(config, 36603644031867765L);
    }

    @Override
    public boolean checkRepeat() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 36322169055233471L);
    }

    @Override
    public boolean isEnabled() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 36322169055102398L);
    }
}
