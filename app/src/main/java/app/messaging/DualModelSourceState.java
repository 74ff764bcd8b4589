/*
 * Holds two StateHolder21 models and a raw List of items with a session and four ServiceLocator7
 * references; the fields are declared out of numeric order and start null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

public final class DualModelSourceState {
    public StateHolder21 firstModel;
    public List items;
    public StateHolder21 secondModel;
    public ServiceLocator7 firstSource;
    public ServiceLocator7 thirdSource;
    public ServiceLocator7 fourthSource;
    public FbUserSession userSession;
    public ServiceLocator7 secondSource;
}
