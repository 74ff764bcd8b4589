/*
 * A node that carries an external link's uri; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface UriLinkNode3 {
	String getUri();
}
