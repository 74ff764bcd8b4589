/*
 * A bot node, by its id; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface Bot {
	String getId();
}
