/*
 * A node that carries a count; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface CountHolderB {
	int getCountB();
}
