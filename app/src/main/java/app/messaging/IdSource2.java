/*
 * A node that carries an id; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface IdSource2 {
	String getId();
}
