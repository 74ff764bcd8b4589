/*
 * A node that carries an owner's flags; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface OwnerSource {
	default GraphQlNodeMarker getOwner() {
	    return null;
	}
}
