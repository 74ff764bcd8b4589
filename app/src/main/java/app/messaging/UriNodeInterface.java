/*
 * A node that carries a link's or shape's uri; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface UriNodeInterface {
	String getUri();
}
