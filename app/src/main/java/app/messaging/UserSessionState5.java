/*
 * Pairs a non-null user session with the mobile config that was current when this object was
 * built.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionState5 {
    public final FbUserSession session;
    public final MobileConfigContext settings;
    
    public UserSessionState5(final FbUserSession session) {
        Preconditions2.checkNotNullParameter(session, 0);
        this.session = session;
        // The config is fetched once here and isn't refreshed afterwards.
        this.settings = MobileConfigProvider.getMobileConfig();
    }
}
