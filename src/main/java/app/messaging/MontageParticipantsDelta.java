/*
 * The sync delta of participants added to and removed from a montage thread (DeltaUnion field 17):
 * the fields that DeltaHandler's handler reads.
 */
package app.messaging;

import java.util.List;

public final class MontageParticipantsDelta implements ThriftStruct {
    public ThreadKeyContext threadKey;
    public List participantsAdded;
    public List participantsRemoved;
}
