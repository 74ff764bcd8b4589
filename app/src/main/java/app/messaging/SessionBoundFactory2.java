/*
 * Builds a SessionRefsB that holds the session, the service, the marker and a PigeonEventFactory
 * from the service locator. session and marker are checked for null, but service is not.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class SessionBoundFactory2 {
    public SessionBoundFactory2() {}

    public static SessionRefsB create(FbUserSession session, ServiceContext service, Marker293 marker) {
        Preconditions2.checkNonNull(session);
        Preconditions2.requireNonNull(marker);
        SessionRefsB refs = new SessionRefsB();
        refs.session = session;
        refs.service = service;
        refs.holder = marker;
        PigeonEventFactory factory = (PigeonEventFactory) ServiceLocator5.getService(213125);
        refs.helper = factory;
        // The volatile write orders the field writes before refs is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return refs;
    }

    public SessionBoundFactory2(int i) {}
}
