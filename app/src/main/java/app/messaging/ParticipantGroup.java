/*
 * Groups one CallParticipant with a list of participants; equals checks the single participant
 * first, then the list, and hashCode uses the same two fields so equal instances hash alike.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.rsys.call.gen.CallParticipant;

import java.util.List;

public final class ParticipantGroup extends DataClassSuper {
    public CallParticipant participant;
    public List participants;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof ParticipantGroup) {
            ParticipantGroup other = (ParticipantGroup) obj;
            return Preconditions2.areEqual(this.participant, other.participant) && Preconditions2.areEqual(this.participants, other.participants);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The seed is the single participant's hashNullable value, and combineHash then folds in
        // the hash of the list.
        return CoroutineUtils.combineHash(this.participants, CoroutineUtils.hashNullable(this.participant));
    }

    public ParticipantGroup() {
        super(0);
    }
}
