/*
 * A node that carries an id; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface NodeIdInterface {
	String getId();
}
