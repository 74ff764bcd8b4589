/*
 * Whether the message a reply points at can still be shown: valid (0), deleted (1) or
 * temporarily unavailable (2). value is the i32 that Message5, MessageReply and SyncDeltaMessage
 * read and write for it.
 */
package app.messaging;

public enum ReplyStatus {
    VALID(0),
    DELETED(1),
    TEMPORARILY_UNAVAILABLE(2);

    public final int value;

    ReplyStatus(int value) {
        this.value = value;
    }
}
