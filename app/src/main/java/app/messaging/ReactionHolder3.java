/*
 * A node that carries a reaction (an identified node); the tree nodes that stand for it implement
 * it.
 */
package app.messaging;

public interface ReactionHolder3 {
	default IdentifiedNodeModel getReaction() {
	    return null;
	}

    default ReactionProvider getReactionProvider() {
        return null;
    }
}
