/*
 * Immutable pairing of a user session with a SyncTask, both set by the constructor.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionSyncTaskPair {
    public final SyncTask task;
    public final FbUserSession session;

    public SessionSyncTaskPair(FbUserSession session, SyncTask task) {
        this.task = task;
        this.session = session;
    }
}
