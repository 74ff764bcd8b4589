/*
 * Has the same fields as QuadSourceState, a session and four ServiceLocator7 references, declared
 * in a different order.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class QuadSourceUserState {
    public ServiceLocator7 secondSource;
    public FbUserSession userSession;
    public ServiceLocator7 firstSource;
    public ServiceLocator7 thirdSource;
    public ServiceLocator7 fourthSource;
}
