package app.messaging;

import com.facebook.messaging.model.messages.ParticipantInfo;

/** Collects a ThreadParticipant's fields. */
public final class ThreadParticipantBuilder {
    public ParticipantInfo participantInfo;
    public boolean isAdmin;

    public final ThreadParticipantBuilder setParticipantInfo(ParticipantInfo participantInfo) {
        this.participantInfo = participantInfo;
        return this;
    }
}
