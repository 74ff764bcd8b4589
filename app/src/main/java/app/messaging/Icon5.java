/*
 * A node that carries a uri; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface Icon5 {
	String getUri();
}
