/*
 * A node that carries an endpoint's uri (an action link, a photo); the tree nodes and models that stand
 * for it implement it.
 */
package app.messaging;

public interface EndpointProvider {
	String getUri();
}
