/*
 * Declares three callbacks: a ShareHolder when created, a sent broadcast, and an unsent message
 * string.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.sharing.broadcastflow.logging.BroadcastFlowMnetItem;
import com.facebook.user.model.User;

public interface BroadcastFlowListener {
	void onShareCreated(ShareHolder shareHolder);

	/**
	 * The sent callback carries a PresenceState2, thread key, thread summary,
	 * BroadcastFlowMnetItem, User and a text string all at once.
	 */
	void onBroadcastSent(PresenceState2 presenceState2, ThreadKey threadKey, ThreadSummary threadSummary, BroadcastFlowMnetItem broadcastFlowMnetItem, User user, String text);

	void onMessageNotSent(String message);
}
