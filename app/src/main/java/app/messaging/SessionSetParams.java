/*
 * Pairs a user session with a raw Set and is always enabled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionSetParams implements EnabledProvider {
    /**
     * The raw Set is kept as passed and not copied here, so later changes to it show through this
     * field.
     */
    public final java.util.Set set;
    public final FbUserSession userSession;

    public SessionSetParams(FbUserSession userSession, java.util.Set set) {
        this.set = set;
        this.userSession = userSession;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
