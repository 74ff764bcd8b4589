package com.facebook.messaging.model.threads;

import app.messaging.ThreadParticipantBuilder;

import com.facebook.messaging.model.messages.ParticipantInfo;

/** One member of a thread, whether they administer it, and the priority lists order them by. */
public final class ThreadParticipant {
    public final ParticipantInfo participantInfo;
    public final boolean isAdmin;
    public final int priority;

    public ThreadParticipant(ThreadParticipantBuilder builder) {
        this.participantInfo = builder.participantInfo;
        this.isAdmin = builder.isAdmin;
        this.priority = builder.priority;
    }
}
