/*
 * Immutable holder for a user session, a Boolean flag and a string label, always reported enabled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionFlagStringParams implements EnabledProvider {
    public final FbUserSession userSession;
    public final String label;
    /**
     * Boxed, so it may be null as well as true or false.
     */
    public final Boolean flag;

    public SessionFlagStringParams(FbUserSession userSession, Boolean bool, String str) {
        this.userSession = userSession;
        this.label = str;
        this.flag = bool;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
