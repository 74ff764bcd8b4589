/*
 * Stores chat messages: sets a count by message id, checks and removes VoiceAction entries, finds
 * an index by string and exposes the list.
 */
package app.messaging;

public abstract interface ChatMessageStore {

    // Store operations
    public void setMessageCount(String messageId, int count);
    public boolean containsMessage(VoiceAction message);
    public void removeMessage(VoiceAction message);

    // Query
    public int indexOfMessage(String message);
    public FlowCollector4 getMessageList();
}
