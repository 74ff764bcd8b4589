/*
 * A node that carries the date it was created, as a child tree; the tree nodes and models that stand for
 * it implement it.
 */
package app.messaging;

public interface CreatedDateProvider {
	default GraphQlTreeType getCreatedDate() {
	    return null;
	}

    default GraphQlTreeType getReactionIcon() {
        return null;
    }
}
