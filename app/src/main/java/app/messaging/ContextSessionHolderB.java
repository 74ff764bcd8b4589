/*
 * Groups a context, a user session, a service locator, a navigation callback and a renderer in
 * public fields that start null.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ContextSessionHolderB {

    public Context context;
    public ServiceLocator7 locator;
    public NavigationCallback navigationCallback;
    public Renderer renderer;
    public FbUserSession userSession;
}
