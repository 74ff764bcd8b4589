/*
 * Maps one Message to an ExpandableItem through its single method.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;

public interface MessageMapper2 {
	ExpandableItem mapMessage(Message message);
}
