/*
 * A node that carries a label (a heading, an icon); the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface LabelHolderProvider {
	String getLabelText();
}
