/*
 * Pairs a user session with two ServiceLocator7 references; all are public and null at first.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionServiceLocatorPairHolder {
    public FbUserSession userSession;
    public ServiceLocator7 first;
    public ServiceLocator7 second;
}
