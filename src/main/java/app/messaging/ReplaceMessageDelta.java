/*
 * The sync delta of a message replaced by an edited one (SyncDeltaUnion field 30): the fields that
 * DeltaHandler's handler reads.
 */
package app.messaging;

public final class ReplaceMessageDelta implements ThriftStruct {
    public String replacedMessageId;
    public Message5 newMessage;
}
