/*
 * Carries a context, a session and three ServiceLocator7 references in public fields; there is no
 * constructor or check, so callers must assign them before reading.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ContextSessionHolder8 {
    public Context context;

    public FbUserSession userSession;

    public ServiceLocator7 serviceLocatorOne;

    public ServiceLocator7 serviceLocatorTwo;

    public ServiceLocator7 serviceLocatorThree;
}
