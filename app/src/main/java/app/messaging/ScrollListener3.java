/*
 * Declares a callback that is handed the new and old x and y values as four ints.
 */
package app.messaging;

public interface ScrollListener3 {
	void onScrollChanged(int x, int y, int oldX, int oldY);
}
