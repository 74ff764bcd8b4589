/*
 * Tears down a call's user-facing state. It resets the UI state, clears the call state store, then
 * detaches every listener, observer and activity lifecycle callback held by the state.
 */
package app.messaging;

import android.app.Application;

import com.facebook.auth.usersession.FbUserSession;

public final class MessengerWebrtcClearUserDataRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MessengerWebrtcUiHandler$clearUserData$1";
    public final CallState2 uiHandler;

    public MessengerWebrtcClearUserDataRunnable(CallState2 o) {
        this.uiHandler = o;
    }

    @Override
    public final void run() {
        RtcLog.log("MessengerWebrtcUiHandler", "clear user data");
        CallState2 state = this.uiHandler;
        // This UI update passes an empty string, whereas the delayed UI clear passes null.
        CallState2.updateUiState(state, "", null, 1);
        state.uiState.reset();
        CallStateStore store = state.callStateStore;
        // After the store is cleared, its state is set to 0 and its pending data to null, so later
        // reads see an empty store.
        CallStateStore.clear(store);
        store.state = 0;
        store.pendingData = null;
        // The same listener manager is fetched from the lazy provider for each removal. It removes
        // the call listener, the store itself, and the call controller when that implements
        // CallStateListener.
        Provider4 listenerManager = state.listenerManagerHolder.provider;
        ((ListenerManager) listenerManager.get()).removeListener(state.callListener);
        CallListenerRegistration registration = (CallListenerRegistration) ServiceLocator2.get(state.callListenerRegistration);
        FbUserSession session = state.userSession;
        // The session must be non-null, because it is used to find the registry the registration's
        // listener is removed from.
        Checks.requireNonNullParameter(session, 0);
        CallHelpers.getSessionRegistry(session).unregister(registration.listener);
        ((ListenerManager) listenerManager.get()).removeListener(store);
        ServiceLocator7 callControllerProvider = state.callControllerProvider;
        Object callController = callControllerProvider.get();
        // The instanceof test guards the cast, so a controller that is not a listener is simply
        // not removed.
        if (callController instanceof CallStateListener) {
            ((ListenerManager) listenerManager.get()).removeListener((CallStateListener) callController);
        }
        // Both observers are removed first. Then lifecycle callbacks are unregistered on the
        // context cast to Application, and a context of any other type would throw
        // ClassCastException.
        state.removeObserver(state.observer);
        state.removeObserver(((CallController) callControllerProvider.get()).stateListener);
        ((Application) state.context).unregisterActivityLifecycleCallbacks(state.lifecycleCallbacks);
    }
}
