/*
 * A node that carries an image uri; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface ImageUriSource {
	String getUri();
}
