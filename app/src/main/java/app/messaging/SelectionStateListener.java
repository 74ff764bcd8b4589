/*
 * Clears the selection, or sets a boolean selected state.
 */
package app.messaging;

public interface SelectionStateListener {
	void onSelectionCleared();

	void setSelected(boolean selected);
}
