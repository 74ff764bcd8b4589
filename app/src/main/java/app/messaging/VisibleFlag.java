/*
 * A node that says whether something is shown; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface VisibleFlag {
	boolean isVisible();
}
