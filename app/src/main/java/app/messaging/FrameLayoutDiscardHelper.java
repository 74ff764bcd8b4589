/*
 * Owner of discardContainer, the function that FrameLayoutDiscarder refers to: on the main thread
 * it detaches and destroys the WebView that a FrameLayout hosts as its first child.
 */
package app.messaging;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

public final class FrameLayoutDiscardHelper {
    private FrameLayoutDiscardHelper() {
    }

    public static void discardContainer(FrameLayout frameLayout) {
        View child = frameLayout.getChildAt(0);
        if (child instanceof WebView) {
            frameLayout.removeView(child);
            ((WebView) child).destroy();
        }
    }
}
