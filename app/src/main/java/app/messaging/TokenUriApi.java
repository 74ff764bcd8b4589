/*
 * A node that carries a card's token uri; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface TokenUriApi {
	String getUri();
}
