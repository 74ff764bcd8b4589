/*
 * Holds two services obtained for a session at construction. The session is checked before any
 * lookup, and controller is the one field left writable, starting null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionServices {
    public final FbUserSession session;
    public final ServiceLocator7 serviceA;
    public final ServiceLocator7 serviceB;
    public BindingHolder3 controller;

    public SessionServices(FbUserSession session) {
        Preconditions2.checkNotNull(session);
        this.session = session;
        this.serviceA = ServiceLocator4.getService(session, 147524);
        this.serviceB = ServiceLocator4.getService(session, 82445);
    }
}
