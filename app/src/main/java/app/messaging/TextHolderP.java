/*
 * A node that carries a text; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface TextHolderP {
	String getTextL();
}
