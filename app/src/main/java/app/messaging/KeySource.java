/*
 * A node that carries a key (the key a component is told apart by); the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface KeySource {
	String getKey();
}
