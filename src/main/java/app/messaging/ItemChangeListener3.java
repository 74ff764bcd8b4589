/*
 * Declares a single callback that is handed one BackPressHandler2.
 */
package app.messaging;

public interface ItemChangeListener3 {
	void onItemChanged(BackPressHandler2 backPressHandler2);
}
