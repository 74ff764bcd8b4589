/*
 * A session, five ServiceLocator7 references, a context and a flag defaulting to false, all public
 * with no constructor or methods.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ContextSessionFlagHolder {
    public FbUserSession userSession;

    public ServiceLocator7 serviceLocatorOne;
    public ServiceLocator7 serviceLocatorTwo;
    public ServiceLocator7 serviceLocatorThree;
    public ServiceLocator7 serviceLocatorFour;
    public ServiceLocator7 serviceLocatorFive;

    public Context context;

    public boolean flag;
}
