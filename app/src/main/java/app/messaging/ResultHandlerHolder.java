/*
 * Bundles a session, a result controller, two locators, a ready listener, a ClickHandler6, a
 * result source and a Marker344 in public fields.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ResultHandlerHolder {
    public FbUserSession userSession;

    public ResultController resultController;

    public ServiceLocator7 serviceLocatorOne;
    public ServiceLocator7 serviceLocatorTwo;

    public ResultReadyListener resultReadyListener;

    public ClickHandler6 clickHandler6;

    public ResultSource resultSource;

    public Marker344 marker344;
}
