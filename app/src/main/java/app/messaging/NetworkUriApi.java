/*
 * A node that carries a card's network uri; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface NetworkUriApi {
	String getUri();
}
