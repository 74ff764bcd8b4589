/*
 * Creates the per-session ComponentBState. It stores a message lookup and a service for the
 * session, two new mutable collections, a listener bound to the session and two global providers.
 * The subscription dispatcher is created last and keeps a reference to the state itself.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public abstract class ComponentFactoryB {
    public static final ComponentBState createComponentB(Object session) {
        FbUserSession userSession = (FbUserSession) session;
        Preconditions2.requireNonNull(userSession);
        ComponentBState state = new ComponentBState();
        // The message lookup comes from the managed-service lookup, unlike the service a few lines
        // below, which uses the plain session lookup.
        state.messageLookup = (MessageLookup) ServiceLocator.getManagedService(userSession, 114730);
        state.userSession = userSession;
        // Pending and active items get separate mutable collections, so changing one never affects
        // the other.
        state.pendingItems = CoroutineErrors.newMutable();
        state.activeItems = CoroutineErrors.newMutable();
        state.service = ServiceLocator.getService(userSession, 131518);
        state.listener = new SessionListener(userSession);
        state.threadProvider = ProviderFactory.getProvider(147545);
        state.eventProvider = ProviderFactory.getProvider(65656);
        // The dispatcher is given the state object, so it is built only after every other field
        // has been set.
        state.dispatcher = new SubscriptionDispatcher(state, 19);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return state;
    }
}
