/*
 * A node that carries a uri; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface UriProvider3 {
	String getUri();
}
