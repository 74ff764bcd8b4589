/*
 * A node that carries the uri of an action's link; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface LinkType2 {
	String getUri();
}
