/*
 * Gathers a ThreadParticipant's fields: start empty or from every field of an existing
 * participant, then change fields directly or through chained setters.
 */
package app.messaging;

import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

/** Collects a ThreadParticipant's fields. */
public final class ThreadParticipantBuilder {
    public ParticipantInfo participantInfo;
    public boolean isAdmin;
    public int priority;
    public boolean isModerator;
    public boolean hasOwnerRole;
    /**
     * The copying constructor replaces this fresh map with the participant's own map reference,
     * not a copy, so both point at the same map.
     */
    public HeterogeneousMap metadata = HeterogeneousMap.create();
    // Kept as Object while their kinds are not in the build yet (see ThreadParticipant).
    public Object role;
    public Object reachabilityStatus;

    /**
     * Every field keeps its Java default except metadata, which starts as an empty map.
     */
    public ThreadParticipantBuilder() {
    }

    /** Starts from every field of participant. */
    public ThreadParticipantBuilder(ThreadParticipant participant) {
        this.participantInfo = participant.participantInfo;
        this.isAdmin = participant.isAdmin;
        this.priority = participant.priority;
        this.isModerator = participant.isModerator;
        this.hasOwnerRole = participant.hasOwnerRole;
        this.metadata = participant.metadata;
        this.role = participant.getRole();
        this.reachabilityStatus = participant.getReachabilityStatus();
    }

    /**
     * Returns this builder so that setter calls can be chained.
     */
    public final ThreadParticipantBuilder setParticipantInfo(ParticipantInfo participantInfo) {
        this.participantInfo = participantInfo;
        return this;
    }
}
