/*
 * Callbacks for a changed user session and for prefetching a stream group, given by a string,
 * under a session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * What DgwSessionListener implements: onSessionChanged, prefetchStreamGroup.
 */
public interface DgwSessionCallbacks {
    void onSessionChanged(FbUserSession fbUserSession);

    void prefetchStreamGroup(FbUserSession fbUserSession, String str);
}
