/*
 * Each selection carrying a broadcast-flow item is logged with the stored session through the
 * logger from mnetItemLogger. Selections without an item are skipped, and both fields must be
 * assigned first.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.sharing.broadcastflow.logging.BroadcastFlowMnetItem;

public final class BroadcastFlowItemLogger implements SelectionListener3 {
    public FbUserSession userSession;

    public ServiceLocator7 mnetItemLogger;

    @Override
    public void onSelect(SelectedItem selection) {
        BroadcastFlowMnetItem item = (BroadcastFlowMnetItem) selection.payload;
        if (item != null) {
            ((MnetItemLogger) ServiceLocator7.get(mnetItemLogger)).logItem(userSession, item);
        }
    }
}
