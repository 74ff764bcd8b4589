/*
 * What SessionSetupFactory gathers for one session: the session, the app context, a handle on
 * the session's service (id 65590) and the two shared services (ids 82123 and 65668).
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionSetup {
    public FbUserSession session;
    public Context context;
    public ServiceLocator7 sessionService;
    public Object primaryProvider;
    public Object secondaryProvider;
}
