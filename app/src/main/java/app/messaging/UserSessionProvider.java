/*
 * Per-FbUserSession last sync time as a long, and a SyncResultHolder state.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface UserSessionProvider {
    long getLastSyncTime(FbUserSession fbUserSession);

    SyncResultHolder getSessionState(FbUserSession fbUserSession);
}
