/*
 * Declares a single callback that is handed one GroupPollingInfoProperties value.
 */
package app.messaging;

import com.facebook.messaging.model.messages.GroupPollingInfoProperties;

public interface PollingInfoListener {
	void onPollingInfoChanged(GroupPollingInfoProperties groupPollingInfoProperties);
}
