package app.messaging;

import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threads.ThreadParticipant;

/** Collects a ThreadParticipant's fields. */
public final class ThreadParticipantBuilder {
    public ParticipantInfo participantInfo;
    public boolean isAdmin;
    public int priority;

    public ThreadParticipantBuilder() {
    }

    /** Starts from every field of participant. */
    public ThreadParticipantBuilder(ThreadParticipant participant) {
        this.participantInfo = participant.participantInfo;
        this.isAdmin = participant.isAdmin;
        this.priority = participant.priority;
    }

    public final ThreadParticipantBuilder setParticipantInfo(ParticipantInfo participantInfo) {
        this.participantInfo = participantInfo;
        return this;
    }
}
