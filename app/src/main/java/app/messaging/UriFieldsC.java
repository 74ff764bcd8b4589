/*
 * A node that carries an image link's uri; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface UriFieldsC {
	String getUri();
}
