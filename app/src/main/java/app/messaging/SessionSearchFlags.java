/*
 * Answers checkEmpty from one ConfigContext boolean fetched per call; the session field is not
 * consulted.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionSearchFlags implements PrecacheConfig {
    public FbUserSession session;

    @Override
    public boolean checkEmpty() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 36311642103025041L);
    }
}
