package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.sharing.broadcastflow.logging.BroadcastFlowMnetItem;

/**
 * Declares callbacks for a session with a BroadcastFlowMnetItem, for a boolean loading state, and
 * for the flow finishing.
 */
public interface BroadcastFlowCallback {
	void onMnetItemSelected(FbUserSession fbUserSession, BroadcastFlowMnetItem broadcastFlowMnetItem);

	void setLoading(boolean loading);

	void onFlowFinished();
}
