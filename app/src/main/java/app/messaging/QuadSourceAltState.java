/*
 * Holds the same four ServiceLocator7 references and session as QuadSourceHandlerState, but with a
 * LazyValue4 where that class holds an OptionalProvider2.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class QuadSourceAltState {
    public ServiceLocator7 firstSource;
    public ServiceLocator7 secondSource;
    public ServiceLocator7 fourthSource;
    public FbUserSession userSession;
    public LazyValue4 handler;
    public ServiceLocator7 thirdSource;
}
