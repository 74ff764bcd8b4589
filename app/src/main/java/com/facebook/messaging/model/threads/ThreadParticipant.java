package com.facebook.messaging.model.threads;

import app.messaging.ThreadParticipantBuilder;

import com.facebook.messaging.model.messages.ParticipantInfo;

/** One member of a thread and whether they administer it. */
public final class ThreadParticipant {
    public final ParticipantInfo participantInfo;
    public final boolean isAdmin;

    public ThreadParticipant(ThreadParticipantBuilder builder) {
        this.participantInfo = builder.participantInfo;
        this.isAdmin = builder.isAdmin;
    }
}
