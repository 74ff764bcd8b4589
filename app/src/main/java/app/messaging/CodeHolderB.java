/*
 * A node that holds a code holder; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface CodeHolderB {
	CodeHolderA getCodeRefA();
}
