/*
 * A node that holds a count node; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface CountHolderC {
	CountHolderB getCountRefA();
}
