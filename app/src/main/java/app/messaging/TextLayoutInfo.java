/*
 * Getters for total left and top padding, text size, text and a Layout.
 */
package app.messaging;

import android.text.Layout;

public interface TextLayoutInfo {
    int getTotalPaddingLeft();
    int getTotalPaddingTop();
    float getTextSize();
    CharSequence getText();
    Layout getLayout();
}
