/*
 * A node that carries the uri an action targets; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface LinkTargetType {
	String getUri();
}
