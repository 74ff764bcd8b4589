/*
 * An operation subtype made of openMessageId, actorFbid as a long, a reaction string that may be
 * null, and a timestamp in milliseconds. Its serializer assigns the public fields directly once
 * all four elements have been read. equals and hashCode both cover all four fields.
 */
package com.facebook.messaging.modularsync.models.delta;

import app.messaging.CoroutineUtils;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import kotlinx.serialization.Serializable;

@Serializable
public final class CutoverMessageDelta$Operation$Reaction extends CutoverMessageDelta$Operation {
    public static final CutoverMessageDelta$Operation$Reaction$Companion Companion = new CutoverMessageDelta$Operation$Reaction$Companion(0);
    public long actorFbid;
    public long reactionTimestampMs;
    public String openMessageId;
    public String reaction;

    public CutoverMessageDelta$Operation$Reaction() {
        super(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CutoverMessageDelta$Operation$Reaction) {
                CutoverMessageDelta$Operation$Reaction cutoverMessageDelta$Operation$Reaction = (CutoverMessageDelta$Operation$Reaction) obj;
                // All four fields must match. The two strings go through Preconditions2.areEqual,
                // and the two longs are compared directly.
                if (!Preconditions2.areEqual(this.openMessageId, cutoverMessageDelta$Operation$Reaction.openMessageId) || this.actorFbid != cutoverMessageDelta$Operation$Reaction.actorFbid || !Preconditions2.areEqual(this.reaction, cutoverMessageDelta$Operation$Reaction.reaction) || this.reactionTimestampMs != cutoverMessageDelta$Operation$Reaction.reactionTimestampMs) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from openMessageId's hash and folds in actorFbid. It then adds reaction's hash,
        // multiplies the sum by 31, and folds in reactionTimestampMs. Each field that equals
        // compares affects the result.
        return StringFormatter3.hashLongWithSeedAlt(this.reactionTimestampMs, (StringFormatter3.hashLongWithSeed(this.actorFbid, CoroutineUtils.safeStringHash(this.openMessageId)) + MiscUtils.hashCodeOrZero(this.reaction)) * 31);
    }
}
