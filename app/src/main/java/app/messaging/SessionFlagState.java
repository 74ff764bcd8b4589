/*
 * Holds a user session, two LazyProvider4 fields and an enabled flag.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionFlagState {
    public FbUserSession userSession;
    public LazyProvider4 first;
    public LazyProvider4 second;
    public boolean enabled;
}
