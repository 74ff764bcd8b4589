/*
 * Holds a MessageStore, a Message and its ThreadKey, nullable type and status codes, and the
 * message id and text.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class MessageState {
  public MessageStore messageStore;
  public Message message;
  public ThreadKey threadKey;
  public Integer messageType;
  public Integer messageStatus;
  public String messageId;
  public String messageText;
}
