/*
 * A shared message's reference: its message, thread, sender and recipient ids, its body, file
 * name and caption, and its media type. SharedReferenceHolder turns it into a MessageModel; two
 * references are equal when all their fields are.
 */
package app.messaging;

import java.util.Objects;

public final class TargetRef2 {
    public MediaTypeValue mediaTypeValue;
    public String messageId;
    public String threadId;
    public String senderId;
    public String recipientId;
    public String body;
    public String fileName;
    public String caption;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TargetRef2)) {
            return false;
        }
        TargetRef2 ref = (TargetRef2) other;
        return Objects.equals(mediaTypeValue, ref.mediaTypeValue) && Objects.equals(messageId, ref.messageId)
                && Objects.equals(threadId, ref.threadId) && Objects.equals(senderId, ref.senderId)
                && Objects.equals(recipientId, ref.recipientId) && Objects.equals(body, ref.body)
                && Objects.equals(fileName, ref.fileName) && Objects.equals(caption, ref.caption);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mediaTypeValue, messageId, threadId, senderId, recipientId, body, fileName, caption);
    }
}
