/*
 * Groups an FbUserSession with three ServiceLocator7 references; all fields are public and start
 * null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class TripleSourceState {
    public ServiceLocator7 thirdSource;
    public ServiceLocator7 firstSource;
    public FbUserSession userSession;
    public ServiceLocator7 secondSource;
}
