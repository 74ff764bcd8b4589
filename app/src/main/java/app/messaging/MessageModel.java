package app.messaging;

/**
 * A message's metadata: its id, thread, sender and recipient, body, attached file name and
 * caption, and its media type.
 */
public class MessageModel {
    public String messageId;
    public String threadId;
    public String senderId;
    public String recipientId;
    public String body;
    public String fileName;
    public String caption;
    public Integer mediaType;
}
