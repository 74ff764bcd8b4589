/*
 * Carries the id of a message to delete and whether the delete is global, and builds a readable
 * toString from both fields through StringHelpers.concat.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CutoverMessageDeletePayload extends DataClassSuper implements ReactionPayloadBase
{
    public String openMessageId;
    public boolean isGlobal;
    
    @Override
    public String toString() {
        return StringHelpers.concat("CutoverMessageDeletePayload(openMessageId=", this.openMessageId, ", isGlobal=", ")", this.isGlobal);
    }
    
    public CutoverMessageDeletePayload() {
        super(0);
    }
}
