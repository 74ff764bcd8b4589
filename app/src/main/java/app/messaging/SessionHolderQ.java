/*
 * Holds a clock, a user session, a work manager provider and a lazy value.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionHolderQ {
    public Clock3 clock;
    public FbUserSession userSession;
    public WorkManagerProvider first;
    public LazyValue4 lazyValue;
}
