/*
 * Holds four ServiceLocator7 references and a session, as QuadSourceState does, plus an
 * Optional handler; all fields start null.
 */
package app.messaging;

import com.google.common.base.Optional;

import com.facebook.auth.usersession.FbUserSession;

public final class QuadSourceHandlerState {
    public ServiceLocator7 firstSource;
    public ServiceLocator7 thirdSource;
    public FbUserSession userSession;
    public Optional handler;
    public ServiceLocator7 fourthSource;
    public ServiceLocator7 secondSource;
}
