/*
 * A node that carries a card's contact uri; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface ContactUriApi {
	String getUri();
}
