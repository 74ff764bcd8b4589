/*
 * Pairs an FbUserSession with a SearchController. The constructor takes the session first, and
 * each argument goes to its own final field.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionSearchControllerHolder {
    public final SearchController searchController;

    public final FbUserSession session;

    public SessionSearchControllerHolder(final FbUserSession session, final SearchController searchController) {
        this.searchController = searchController;
        this.session = session;
    }
}
