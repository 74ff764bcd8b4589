/*
 * Declares a callback for an ActionSource, and one for a Message with an int progress.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;

public interface MessageAttachmentListener {
	void onAttachmentSelected(ActionSource actionSource);

	void onMessageProgress(Message message, int progress);
}
