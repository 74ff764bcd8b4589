/*
 * Controls the scrolling of a list that a screen or a composer config hands around.
 */
package app.messaging;

public final class ScrollController {
	public ScrollController() {
	}
}
