/*
 * Immutable record joining a user session, a job callback and an integer index, all fixed at
 * construction.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class IndexedJob {
    public final FbUserSession userSession;
    public final JobCallback callback;
    public final int index;

    public IndexedJob(FbUserSession userSession, JobCallback callback, int index) {
        this.callback = callback;
        this.index = index;
        this.userSession = userSession;
    }
}
