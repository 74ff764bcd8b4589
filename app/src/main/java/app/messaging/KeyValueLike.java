/*
 * A named value node (a key-value pair, a property); the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface KeyValueLike {
	String getName();

	String getValue();
}
