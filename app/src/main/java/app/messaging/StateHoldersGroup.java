/*
 * Public references to a session, four StateHolder21 objects and two ServiceLocator7 objects; the
 * class adds no behavior or checks.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class StateHoldersGroup {
    public FbUserSession userSession;

    public StateHolder21 stateHolderOne;
    public StateHolder21 stateHolderTwo;
    public StateHolder21 stateHolderThree;
    public StateHolder21 stateHolderFour;

    public ServiceLocator7 serviceLocatorOne;
    public ServiceLocator7 serviceLocatorTwo;
}
