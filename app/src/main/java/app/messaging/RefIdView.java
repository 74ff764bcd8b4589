/*
 * A node that carries the id of a referenced place; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface RefIdView {
	String getId();
}
