package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

/**
 * Immutable grouping of a user session, a name and a list, stored as passed; the list reference is
 * shared with the caller, so later changes to that list show here.
 */
public final class SessionScopedList {
    public final FbUserSession session;
    public final List items;
    public final String name;

    @NeverInline
    public SessionScopedList(FbUserSession session, String name, List items) {
        this.session = session;
        this.items = items;
        this.name = name;
    }
}
