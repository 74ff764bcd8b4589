package app.messaging;

import android.text.Layout;

/**
 * Read-only access to laid-out text: content, Layout, top and left total padding, and text size.
 */
public interface TextLayoutProvider {
    CharSequence getText();

    Layout getLayout();

    int getTotalPaddingTop();

    int getTotalPaddingLeft();

    float getTextSize();
}
