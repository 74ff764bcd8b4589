/*
 * A node that carries a referenced uri (a thumbnail); the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface RefUriView {
	String getUri();
}
