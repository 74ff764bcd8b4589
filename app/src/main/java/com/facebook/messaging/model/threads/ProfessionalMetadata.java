package com.facebook.messaging.model.threads;

/** What a thread with a professional account tells of it: the label shown for the account (null when none). */
public final class ProfessionalMetadata {
    public final String label;

    public ProfessionalMetadata(String label) {
        this.label = label;
    }
}
