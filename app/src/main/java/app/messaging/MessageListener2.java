/*
 * Single-method callback receiving a Message and returning nothing.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;

public interface MessageListener2 {
    void onMessageReceived(Message message);
}
