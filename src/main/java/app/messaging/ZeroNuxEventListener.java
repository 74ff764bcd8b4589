/*
 * Composer event handler that acts only on the start lifecycle event and throws for any other
 * event name. On start, it shows a NUX through the manager when any of the listed NUXes is pending
 * or eligible.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.zero.messenger.semi.ZeroMessengerNuxManager;

public final class ZeroNuxEventListener implements EventHandler4 {
    public final FbUserSession userSession;

    public ZeroNuxEventListener(FbUserSession session) {
        this.userSession = session;
    }

    @Override
    public String getEventHandlerName() {
        return "ZeroNuxEventHandler";
    }

    @Override
    public void onEvent(ComposerEvent3 event, String eventName) {
        // Any other event name falls through to the throw at the end.
        if (eventName.equals("com.facebook.xapp.messaging.events.common.lifecycle.OnStart")) {
            ZeroMessengerNuxManager manager = (ZeroMessengerNuxManager) ServiceLocator6.getService(ServiceLocatorKeys.currentScope(), 131233);
            FbUserSession session = this.userSession;
            // Locks the manager so the state checks and showNux run as one step against other
            // callers that lock it.
            synchronized (manager) {
                // Returns without showing when none of the five pending checks or the two
                // eligibility checks holds; for example, free_messenger_nux being pending alone is
                // enough to show.
                if (!ZeroMessengerNuxManager.getNuxState(manager).isPending("auto_messenger_nux") && !ZeroMessengerNuxManager.getNuxState(manager).isPending("semi_free_messenger_nux") && !ZeroMessengerNuxManager.getNuxState(manager).isPending("free_messenger_nux") && !ZeroMessengerNuxManager.getNuxState(manager).isPending("semi_free_messenger_nux_optin") && !ZeroMessengerNuxManager.getNuxState(manager).isPending("free_messenger_nux_optin") && !ZeroMessengerNuxManager.getNuxState(manager).isEligible("free_messenger_optout_nux") && !ZeroMessengerNuxManager.getNuxState(manager).isEligible("zero_fup_interstitial")) {
                    return;
                }
                // Shows with LazyMode.OPT_OUT for this handler's session.
                ZeroMessengerNuxManager.showNux(session, manager, LazyMode.OPT_OUT);
            }
            return;
        }
        throw MessagingUtils2.internalEventError(eventName);
    }
}
