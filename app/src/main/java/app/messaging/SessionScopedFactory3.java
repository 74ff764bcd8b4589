/*
 * Builds a ScopedServices for one session, holding the session, a service looked up through that
 * session and a provider. Passing anything other than a non-null FbUserSession fails before any
 * object is built.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public abstract class SessionScopedFactory3 {
    @NeverInline
    public static final ScopedServices createScoped(Object obj) {
        FbUserSession fbUserSession = (FbUserSession) obj;
        Preconditions2.checkNotNull(fbUserSession);
        ScopedServices scopedServices = new ScopedServices();
        scopedServices.session = fbUserSession;
        scopedServices.service115727 = ServiceLocator4.get(fbUserSession, 115727);
        scopedServices.provider16432 = ProviderFactory2.create(16432);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return scopedServices;
    }
}
