/*
 * Builds a UserSessionWfHolder from the user session unwrapped from owner and a service looked up
 * for that session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public abstract class SessionHolderFactory2 {
    @NeverInline
    public static final UserSessionWfHolder create(Object owner) {
        FbUserSession session = ResultWrapper.unwrapUserSession(owner);
        UserSessionWfHolder holder = new UserSessionWfHolder();
        holder.userSession = session;
        holder.service = ServiceLocator4.getService(session, 164060);
        // The write to the dummy volatile field follows both field stores, which orders them
        // before the holder is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }
}
