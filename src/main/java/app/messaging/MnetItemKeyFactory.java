/*
 * Makes an item key by concatenating the item's type, name, id and position with no separator, so
 * different splits of the same characters can produce the same key.
 */
package app.messaging;

import com.facebook.messaging.sharing.broadcastflow.logging.BroadcastFlowMnetItem;

public abstract class MnetItemKeyFactory {
	public static final String buildItemKey(BroadcastFlowMnetItem broadcastFlowMnetItem) {
		return RuntimeHelpers.newBuilderFor(broadcastFlowMnetItem.type)
			.append(broadcastFlowMnetItem.name).append(broadcastFlowMnetItem.id)
			.append(broadcastFlowMnetItem.position).toString();
	}
}
