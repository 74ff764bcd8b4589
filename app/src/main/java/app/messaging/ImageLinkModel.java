/*
 * A node that carries an image or page link's uri; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface ImageLinkModel {
	String getUri();
}
