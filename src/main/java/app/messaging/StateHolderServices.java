/*
 * Providers and two listeners bound to this object are created by field initializers, while
 * session and controller start null. The listeners receive this object while the initializers are
 * still running.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class StateHolderServices {
    public final ServiceLocator7 serviceB = ServiceLocator8.provide(82820);
    public final ServiceLocator7 contextProvider = ResultWrapper.newContextProvider();
    public final ServiceLocator7 serviceA = ServiceLocator8.provide(16407);
    public final ServiceListener listenerA = new ServiceListener(this, 0);
    public final ModelListener listenerB = new ModelListenerImpl(this, 0);
    public FbUserSession session;
    public StateController controller;
}
