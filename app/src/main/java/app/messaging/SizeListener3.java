/*
 * Declares a callback for a boxed Integer width and one for a primitive int height.
 */
package app.messaging;

public interface SizeListener3 {
	void onWidthChanged(Integer width);

	void onHeightChanged(int height);
}
