/*
 * The sync delta of a wrapped new message (SyncDeltaUnion field 33): the fields that
 * DeltaHandler's handler reads.
 */
package app.messaging;

public final class NewMessageWrapperDelta implements ThriftStruct {
    public Message5 deltaNewMessage;
}
