/*
 * A node with a name and an owner's id node (read as the owner or as the button id node, the same
 * field), so each of those names hands on to the other.
 */
package app.messaging;

public interface NamedLike {
	default IdProvider4 getButtonIdNode() {
		return getOwner();
	}

	default IdProvider4 getOwner() {
		return getButtonIdNode();
	}

	String getName();
}
