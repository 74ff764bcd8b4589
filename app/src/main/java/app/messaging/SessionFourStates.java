/*
 * Holds a user session and four LazyProvider4 fields, each null until assigned.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionFourStates {
    public FbUserSession userSession;
    public LazyProvider4 first;
    public LazyProvider4 second;
    public LazyProvider4 third;
    public LazyProvider4 fourth;
}
