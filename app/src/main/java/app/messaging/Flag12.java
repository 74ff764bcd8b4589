/*
 * A node that says whether an item is flagged; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface Flag12 {
	boolean isFlagged();
}
