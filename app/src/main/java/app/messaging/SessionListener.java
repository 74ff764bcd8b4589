package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface SessionListener {
    /**
     * One shared instance is created when the interface initializes, and every caller reuses it.
     */
    SessionListener DEFAULT_IMPL = new DefaultSessionListener();

    void onSessionUpdated(FbUserSession fbUserSession, EntryPoint4 entryPoint);

    void onSessionUpdatedWithId(FbUserSession fbUserSession, EntryPoint4 entryPoint, String id);
}
