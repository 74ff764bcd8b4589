/*
 * A node that carries a song's cover or external url; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface UriViewC {
	String getUri();
}
