/*
 * A node that carries a uri; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface UriHolder2Provider {
	String getUri();
}
