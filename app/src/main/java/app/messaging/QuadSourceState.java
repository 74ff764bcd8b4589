/*
 * Groups an FbUserSession with four ServiceLocator7 references as public fields that start null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class QuadSourceState {
    public FbUserSession userSession;
    public ServiceLocator7 firstSource;
    public ServiceLocator7 thirdSource;
    public ServiceLocator7 fourthSource;
    public ServiceLocator7 secondSource;
}
