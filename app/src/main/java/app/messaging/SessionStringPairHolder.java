package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/** Session, store, source, and two strings */
public final class SessionStringPairHolder {
    /**
     * first and second are plain Strings, so their order is not type-checked.
     */
    public FbUserSession session;
    public ServiceLocator7 sessionStore;
    public SearchStage source;
    public String first;
    public String second;
}
