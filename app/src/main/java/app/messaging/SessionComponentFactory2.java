/*
 * Builds a ThreadBadgeCalculator bound to one user session and wires its session and service
 * providers before returning it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public abstract class SessionComponentFactory2 {
    public static final ThreadBadgeCalculator createSessionComponent(Object arg) {
        FbUserSession fbUserSession = (FbUserSession) arg;
        // A null argument fails here before construction, and a non-session argument already fails
        // at the cast.
        Preconditions2.requireNonNull(fbUserSession);
        ThreadBadgeCalculator threadBadgeCalculator = new ThreadBadgeCalculator();
        threadBadgeCalculator.session = fbUserSession;
        threadBadgeCalculator.cacheA = ServiceLocator.getSessionProvider(fbUserSession, 147546);
        threadBadgeCalculator.cacheC = ServiceLocator.getSessionProvider(fbUserSession, 114725);
        threadBadgeCalculator.cacheB = ServiceLocator4.getProvider(16455);
        // This volatile write comes after every field assignment, so the fields are published with
        // it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return threadBadgeCalculator;
    }
}
