/*
 * A node that says whether something is selected; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface SelectedFlag {
	boolean isSelected();
}
