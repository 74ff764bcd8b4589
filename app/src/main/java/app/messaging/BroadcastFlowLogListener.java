/*
 * Forwards a selection's broadcast-flow item, with the stored session, to the logger from
 * listenerProvider. Events without a payload are ignored, and both public fields must be set
 * before any event arrives.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.sharing.broadcastflow.logging.BroadcastFlowMnetItem;

public final class BroadcastFlowLogListener implements SelectionListener3 {
    public FbUserSession userSession;

    public ServiceLocator7 listenerProvider;

    @Override
    public void onSelect(SelectedItem event) {
        BroadcastFlowMnetItem broadcastFlowMnetItem = (BroadcastFlowMnetItem) event.payload;
        if (broadcastFlowMnetItem != null) {
            ((MnetItemLogger) ServiceLocator7.get(listenerProvider)).logItem(userSession, broadcastFlowMnetItem);
        }
    }
}
