/*
 * Declares a pair of callbacks, each handed a Selection and a String on select or deselect.
 */
package app.messaging;

public interface SelectionCallback4 {
	void onSelected(Selection selection, String value);

	void onDeselected(Selection selection, String value);
}
