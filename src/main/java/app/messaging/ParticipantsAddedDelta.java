/*
 * The sync delta of participants added to a group (SyncDeltaUnion field 8): the fields that
 * DeltaHandler's handler reads.
 */
package app.messaging;

import java.util.List;

public final class ParticipantsAddedDelta implements ThriftStruct {
    public MessageMetadata5 messageMetadata;
    public List addedParticipants;
}
