/*
 * The sync delta of a thread renamed (SyncDeltaUnion field 10): the fields that DeltaHandler's
 * handler reads.
 */
package app.messaging;

public final class ThreadNameDelta implements ThriftStruct {
    public MessageMetadata5 messageMetadata;
    public String name;
}
