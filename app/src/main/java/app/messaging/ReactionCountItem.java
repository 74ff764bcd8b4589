/*
 * Mutable reaction count whose equality and hash both come from the count alone.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ReactionCountItem extends DataClassSuper implements MessageMetadata3 {
    public int count;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReactionCountItem) {
                ReactionCountItem reactionCountItem = (ReactionCountItem) other;
                if (this.count == reactionCountItem.count) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The count is its own hash, so a count of 3 hashes to 3 and a count of zero hashes to
        // zero.
        return this.count;
    }

    public ReactionCountItem() {
        super(0);
    }
}
