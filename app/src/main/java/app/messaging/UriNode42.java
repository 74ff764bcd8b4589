/*
 * A node that carries a picture's uri; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface UriNode42 {
	String getUri();
}
