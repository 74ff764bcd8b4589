/*
 * Declares a single callback that is handed one int position value.
 */
package app.messaging;

public interface PositionListener3 {
	void onPositionChanged(int position);
}
