/*
 * Holds a user session, a service locator, a LazyValue4 and a no-argument callback.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function0;

public final class UserSessionHolderA2 {

    public FbUserSession userSession;
    public ServiceLocator7 locator;
    public LazyValue4 lazyValue;
    public Function0 callback;
}
