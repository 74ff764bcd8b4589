/*
 * Pairs a user session with a list; the list must be non-null and is checked before either field
 * is set, while the session is stored without a check.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

public final class SessionListHolder3 {
    public SessionListHolder3(FbUserSession session, List list) {
        Preconditions.checkArgumentNotNull(list);

        this.items = list;
        this.session = session;
    }
    public final List items;
    public final FbUserSession session;
}
