/*
 * A node that carries a status state; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface ContextHolderB4 {
	StatusState2 getContextB();
}
