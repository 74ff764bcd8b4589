/*
 * The screen time sync session of one user: ScreenTimeSyncSessionBase reads its config through the
 * mobile config provider of its dependencies.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ScreenTimeSyncSession extends ScreenTimeSyncSessionBase {
    public final ConfigProviderHolder2 dependencies = new ConfigProviderHolder2();

    public ScreenTimeSyncSession(FbUserSession session) {
        super(session);
    }
}
