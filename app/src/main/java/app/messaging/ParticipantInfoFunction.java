/*
 * Maps a ThreadParticipant to its participantInfo, passing the participant and then its info
 * through Preconditions2 checks before returning the info; the int constructor takes an unused
 * argument and does nothing more.
 */
package app.messaging;

import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.google.common.base.Function;

public final class ParticipantInfoFunction implements Function {
    public ParticipantInfoFunction() {}

    @Override
    public Object apply(Object obj) {
        ThreadParticipant threadParticipant = (ThreadParticipant) obj;
        Preconditions2.checkNotNull(threadParticipant);
        ParticipantInfo participantInfo = threadParticipant.participantInfo;
        Preconditions2.requireNonNull(participantInfo);
        return participantInfo;
    }

    public ParticipantInfoFunction(int i) {}
}
