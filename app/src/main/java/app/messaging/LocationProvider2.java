/*
 * A node that carries a location's uri; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface LocationProvider2 {
	String getUri();
}
