/*
 * A node that holds a caption child (read as meta A or as its child node, the same field), so each
 * name hands on to the other.
 */
package app.messaging;

public interface MetaHolderA {
	default ChildNodeApi getMetaA() {
		return getChildNode();
	}

	default ChildNodeApi getChildNode() {
		return getMetaA();
	}
}
