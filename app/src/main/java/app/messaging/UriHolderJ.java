/*
 * A node that carries an icon's or link's uri; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface UriHolderJ {
	String getUri();
}
