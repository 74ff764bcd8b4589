package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * There is no constructor, so all six references start null until a caller assigns them. helper
 * is the preferences store the close friends feed records its last exit in.
 */
public final class UserSessionHolderD2 {

    public FbUserSession userSession;
    public LazyValue4 lazyValue;
    public ServiceLocator7 locatorA;
    public ServiceLocator7 locatorB;
    public ServiceLocator7 locatorC;
    public PrefsStore helper;
}
