/*
 * A node that carries an id node; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface IdHolderC {
	IdView getIdRefC();
}
