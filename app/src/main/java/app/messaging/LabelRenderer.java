/*
 * Draws a string label into a Rect with int colour, size and alignment, and offers a reset and a
 * FinishListener2 setter.
 */
package app.messaging;

import android.graphics.Rect;

public interface LabelRenderer {
	void drawLabel(Rect canvas, String label, int textColor, int textSize, int textAlign);
	void reset();
	void setCallback(FinishListener2 listener);
}
