/*
 * A node that says whether something is active; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface ActiveProvider {
	boolean isActive();
}
