/*
 * A node that holds an id holder; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface IdHolderE {
	IdHolderD getIdRefE();
}
