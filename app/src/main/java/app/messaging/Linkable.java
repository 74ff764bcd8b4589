/*
 * A node that carries a uri; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface Linkable {
	String getUri();
}
