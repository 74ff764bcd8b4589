/*
 * A node that refers to a thread's details (read as its item or its node, the same field), so each
 * name hands on to the other.
 */
package app.messaging;

public interface NodeRefType {
	default ThreadDetails22 getItem() {
		return getNode();
	}

	default ThreadDetails22 getNode() {
		return getItem();
	}
}
