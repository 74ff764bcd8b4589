/*
 * A node that holds a pair container (read as its container or its list, the same field), so each
 * name hands on to the other.
 */
package app.messaging;

public interface ContainerRefType {
	default Pair3 getContainer() {
		return getList();
	}

	default Pair3 getList() {
		return getContainer();
	}
}
