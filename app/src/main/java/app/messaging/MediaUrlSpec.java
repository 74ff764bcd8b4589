/*
 * A node that carries a media url; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface MediaUrlSpec {
	String getUri();
}
