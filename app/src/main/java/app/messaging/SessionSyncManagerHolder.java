/*
 * Pairs a user session with a SyncManager; both public fields start null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionSyncManagerHolder {
    public FbUserSession userSession;
    public SyncManager syncManager;
}
