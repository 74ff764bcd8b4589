/*
 * Answers RedirectDetectionConfig from ConfigContext with a long timeout and an enabled flag, each
 * from its own key, fetched per call with no range check on the timeout.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionTimingFlags implements RedirectDetectionConfig {
    public FbUserSession session;

    @Override
    public long getTimeout() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readLong(config, 36603257484810967L);
    }

    @Override
    public boolean isEnabled() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 36321782508045435L);
    }
}
