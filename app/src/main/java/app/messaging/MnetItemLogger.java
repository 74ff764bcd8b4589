/*
 * Logs an item of the broadcast (share) flow for a session; the listeners fetch it from the
 * service locator.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.sharing.broadcastflow.logging.BroadcastFlowMnetItem;

public interface MnetItemLogger {
    void logItem(FbUserSession userSession, BroadcastFlowMnetItem item);
}
