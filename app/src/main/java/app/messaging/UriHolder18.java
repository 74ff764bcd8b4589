/*
 * A link or target node with a uri; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface UriHolder18 {
	String getUri();
}
