/*
 * Holds four ServiceLocator7 references together with one user session object, all null until
 * assigned.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionFour {
    public ServiceLocator7 first;

    public ServiceLocator7 second;

    public ServiceLocator7 third;

    public ServiceLocator7 fourth;

    public FbUserSession session;
}
