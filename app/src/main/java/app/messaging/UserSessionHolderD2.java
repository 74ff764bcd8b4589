package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * There is no constructor, so all five references start null until a caller assigns them.
 */
public final class UserSessionHolderD2 {

    public FbUserSession userSession;
    public LazyValue4 lazyValue;
    public ServiceLocator7 locatorA;
    public ServiceLocator7 locatorB;
    public ServiceLocator7 locatorC;
}
