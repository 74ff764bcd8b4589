/*
 * The interface that NeverTouchHandler and SideChatTouchHandler implement under this name, with
 * the methods they override.
 */
package app.messaging;

import android.view.View;

public interface TouchRegionProvider {
    boolean isPointInPill(View view, float x, float y);
}
