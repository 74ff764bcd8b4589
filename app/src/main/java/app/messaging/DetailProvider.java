/*
 * A node that holds a detail action; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface DetailProvider {
	ActionLike getDetail();
}
