/*
 * Declares a single callback that takes one BottomSheetConfig2 and returns nothing.
 */
package app.messaging;

public interface ItemListener4 {
	void onItemSelected(BottomSheetConfig2 bottomSheetConfig2);
}
