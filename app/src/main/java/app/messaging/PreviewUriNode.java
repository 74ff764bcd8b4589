/*
 * A node that carries a preview image's uri; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface PreviewUriNode {
	String getUri();
}
