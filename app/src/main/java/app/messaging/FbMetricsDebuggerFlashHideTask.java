/*
 * Sets the captured view's visibility to 4 (View.INVISIBLE), which hides it but keeps its space in
 * the layout.
 */
package app.messaging;

import android.view.View;

public final class FbMetricsDebuggerFlashHideTask implements Runnable {
    public static final String __redex_internal_original_name = "FbMetricsDebuggerOverlay$flashView$1";
    public final View view;

    public FbMetricsDebuggerFlashHideTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setVisibility(4);
    }
}
