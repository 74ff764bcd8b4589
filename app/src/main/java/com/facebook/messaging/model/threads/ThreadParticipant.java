package com.facebook.messaging.model.threads;

import app.messaging.ThreadParticipantBuilder;

import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

/**
 * One member of a thread, whether they administer or moderate it (or own its community), the
 * priority lists order them by, and the metadata plugins keep on them.
 */
public final class ThreadParticipant {
    public final ParticipantInfo participantInfo;
    public final boolean isAdmin;
    public final int priority;
    public final boolean isModerator;
    /** Whether the participant owns the community the thread belongs to. */
    public final boolean hasOwnerRole;
    /** What plugins know of the participant (its community role among them). */
    public final HeterogeneousMap metadata;
    /** participantInfo, under the name other callers give it. */
    public final ParticipantInfo user;
    // Kept as Object while their kinds are not in the build yet: the participant's admin role
    // and whether the viewer can reach them (ReachabilityStatus); null when not known.
    private final Object role;
    private final Object reachabilityStatus;

    public ThreadParticipant(ThreadParticipantBuilder builder) {
        this.participantInfo = builder.participantInfo;
        this.isAdmin = builder.isAdmin;
        this.priority = builder.priority;
        this.isModerator = builder.isModerator;
        this.hasOwnerRole = builder.hasOwnerRole;
        this.metadata = builder.metadata;
        this.user = builder.participantInfo;
        this.role = builder.role;
        this.reachabilityStatus = builder.reachabilityStatus;
    }

    public final HeterogeneousMap getMetadata() {
        return metadata;
    }

    public final Object getRole() {
        return role;
    }

    public final Object getReachabilityStatus() {
        return reachabilityStatus;
    }
}
