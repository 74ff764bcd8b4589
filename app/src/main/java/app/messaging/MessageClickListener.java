/*
 * Declares a single callback that is handed one Message.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;

public interface MessageClickListener {
	void onMessageClicked(Message message);
}
