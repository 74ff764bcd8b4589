/*
 * A view that MontageMentionSender implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface MentionSender {
    void sendMention(MentionRequest mentionRequest);
}
