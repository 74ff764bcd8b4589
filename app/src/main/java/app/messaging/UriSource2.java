/*
 * A node that carries a source uri; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface UriSource2 {
	String getUri();
}
