/*
 * The sync delta of the subscribe metadata of a thread's participants (DeltaUnion field 52): the
 * fields that DeltaHandler's handler reads.
 */
package app.messaging;

import java.util.List;

public final class ParticipantsSubscribeMetadataDelta implements ThriftStruct {
    public ThreadKeyContext threadKey;
    public List participantsSubscribeMetadadta;
}
