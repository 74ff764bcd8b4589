/*
 * Presentation data for audio content that wraps one HatchAttachmentFile; two instances are equal
 * when their attachments are equal.
 */
package com.meta.hatch.model;

import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class AudioPresentationData extends DataClassSuper implements HatchPresentationData {
    public HatchAttachmentFile attachment;
    public static final AudioPresentationData$Companion Companion = new AudioPresentationData$Companion(0);

    public AudioPresentationData() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AudioPresentationData && Preconditions2.areEqual(this.attachment, ((AudioPresentationData) obj).attachment);
    }

    @Override
    public int hashCode() {
        // Returns the attachment's own hash, so equal instances hash alike. Calling this while
        // attachment is null throws NullPointerException.
        return this.attachment.hashCode();
    }
}
