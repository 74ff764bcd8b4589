/*
 * Holds session data, a coroutine job and a user session, and nothing here cancels the job.
 */
package app.messaging;

import kotlinx.coroutines.Job;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionTripleG {
    public ServiceLocator7 sessionData;
    public Job job;
    public FbUserSession userSession;
}
