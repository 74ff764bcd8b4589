/*
 * Carries one reaction on a message: the message id, the reacting actor's id, the reaction string
 * and its timestamp in milliseconds, all in public mutable fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CutoverReactionPayload extends DataClassSuper implements ReactionPayloadBase {
    public long actorFbid;
    public String openMessageId;
    public String reaction;
    public long reactionTimestampMs;

    public CutoverReactionPayload() {
        super(0);
    }

    @Override
    public String toString() {
        // Only toString is overridden, so equals and hashCode are whatever the superclass provides
        // and do not compare these four fields.
        StringBuilder append = CollectionFactory.startBuilderWithString("CutoverReactionPayload(openMessageId=", this.openMessageId).append(", actorFbid=");
        append.append(this.actorFbid);
        append.append(", reaction=");
        append.append(this.reaction);
        return MixedHelper.appendLastLong(", reactionTimestampMs=", append, this.reactionTimestampMs);
    }
}
