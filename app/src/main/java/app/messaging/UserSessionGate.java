/*
 * Always reports enabled while carrying a data source and a user session for other code to read.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionGate implements EnabledProvider {
    public ChatHeadsMenuHelper dataSource;
    public FbUserSession userSession;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
