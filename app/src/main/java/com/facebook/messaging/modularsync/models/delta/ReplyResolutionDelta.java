/*
 * Holds one reply-resolution record as seven public mutable fields that
 * ReplyResolutionDelta$$serializer fills in on decode and reads on encode. It exposes part of that
 * data through ThreadViewLabelSource: sequenceId as the sequence id, threadId as the subtitle, and
 * no title. equals compares all seven fields, and hashCode folds in all seven in descriptor order.
 */
package com.facebook.messaging.modularsync.models.delta;


import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import app.messaging.BooleanHashHelper;
import app.messaging.KeySetFactory;
import app.messaging.StringFormatter3;
import app.messaging.ThreadViewLabelSource;

import java.util.Arrays;
import java.util.Set;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ReplyResolutionDelta extends DataClassSuper implements ThreadViewLabelSource {
    public long timestampMs;
    /**
     * Static entry point for getting the serializer through Companion.serializer().
     */
    public static final ReplyResolutionDelta$Companion Companion = new ReplyResolutionDelta$Companion(0);
    public long sequenceId;
    public String threadId;
    public boolean absent;
    public String resolvedMessageId;
    public String senderFbid;
    /**
     * The no-arg constructor leaves this null. deserialize puts an empty array here when the input
     * has no content element.
     */
    public byte[] content;

    /**
     * All fields start at Java defaults (0, null, false); deserialize assigns each of them before
     * returning the object.
     */
    public ReplyResolutionDelta() {
        super(0);
    }

    @Override
    public Set getSelectedKeys() {
        return KeySetFactory.collectKeys(this);
    }

    @Override
    public String getTitle() {
        // This record supplies no title, so getTitle returns null for every instance.
        return null;
    }

    @Override
    public long getSequenceId() {
        return this.sequenceId;
    }

    @Override
    public String getSubtitle() {
        // The thread id doubles as the subtitle.
        return this.threadId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReplyResolutionDelta) {
                ReplyResolutionDelta replyResolutionDelta = (ReplyResolutionDelta) other;
                // Fields are checked in descriptor order, and the first mismatch returns false.
                if (this.sequenceId != replyResolutionDelta.sequenceId || !Intrinsics.areEqual(this.threadId, replyResolutionDelta.threadId) || !Intrinsics.areEqual(this.resolvedMessageId, replyResolutionDelta.resolvedMessageId) || !Intrinsics.areEqual(this.senderFbid, replyResolutionDelta.senderFbid) || this.timestampMs != replyResolutionDelta.timestampMs || !Intrinsics.areEqual(this.content, replyResolutionDelta.content) || this.absent != replyResolutionDelta.absent) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in descriptor order, from sequenceId out to absent. content is hashed
        // with Arrays.hashCode, so arrays holding the same bytes hash alike. That sum is
        // multiplied by 31 before absent is combined in.
        return BooleanHashHelper.combineBoolean(this.absent, (StringFormatter3.combineLong(this.timestampMs, StringFormatter3.combineString(this.senderFbid, StringFormatter3.combineString(this.resolvedMessageId, StringFormatter3.combineString(this.threadId, StringFormatter3.hashLong(this.sequenceId))))) + Arrays.hashCode(this.content)) * 31);
    }
}
