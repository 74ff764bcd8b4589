/*
 * A node that carries a referenced uri; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface UriHolder23 {
	String getUri();
}
