/*
 * Supplies a Message together with a position as a boxed Integer.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;

public interface MessageSource4 {
    Message getMessage();

    Integer getPosition();
}
