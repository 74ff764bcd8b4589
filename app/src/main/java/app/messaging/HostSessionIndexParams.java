/*
 * Immutable holder for a ScreenHost, a user session, an IndexHelper and an int index, always
 * reported enabled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class HostSessionIndexParams implements EnabledProvider {
    public final IndexHelper indexHelper;
    public final FbUserSession userSession;
    public final ScreenHost screenHost;
    public final int index;

    /**
     * The argument order differs from the field order, and the index is stored without a range
     * check.
     */
    public HostSessionIndexParams(ScreenHost screenHost, FbUserSession userSession, IndexHelper indexHelper, int index) {
        this.indexHelper = indexHelper;
        this.userSession = userSession;
        this.screenHost = screenHost;
        this.index = index;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
