/*
 * The sync delta of a participant who left a group (SyncDeltaUnion field 9): the fields that
 * DeltaHandler's handler reads.
 */
package app.messaging;

public final class ParticipantLeftDelta implements ThriftStruct {
    public MessageMetadata5 messageMetadata;
    public Long leftParticipantFbId;
}
