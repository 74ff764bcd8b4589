/*
 * The pinned message of a PinnedMessageUpdate: the id of the message that was pinned or unpinned,
 * the field DeltaHandler's pinned-message handler reads.
 */
package app.messaging;

public final class PinnedMessageData implements ThriftStruct {
    public String pinnedMessageId;
}
