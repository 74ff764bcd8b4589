/*
 * Creates a ReferencedTarget bound to one user session. The target stores the session together
 * with references to several stores and providers: two are looked up per session, two come from
 * the context helper and two from the global provider factory.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public abstract class ComponentFactory9 {
    public static final ReferencedTarget createComponent(Object session) {
        // The argument is typed Object but must be an FbUserSession, or the cast throws
        // ClassCastException.
        FbUserSession userSession = (FbUserSession) session;
        Preconditions2.requireNonNull(userSession);
        ReferencedTarget target = new ReferencedTarget();
        target.userSession = userSession;
        target.userStore = ServiceLocator.getService(userSession, 114953);
        target.cooldownStore = ProviderFactory.getProvider(114783);
        target.prefsStore = ContextUtil.getPrefsStore();
        target.quickConfig = ServiceLocator.getService(userSession, 131131);
        target.clockStore = ContextUtil.getClockStore();
        target.sessionStore = ProviderFactory.getProvider(131073);
        // The volatile write comes after all field stores, so any thread that later reads the same
        // volatile also sees them.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return target;
    }
}
