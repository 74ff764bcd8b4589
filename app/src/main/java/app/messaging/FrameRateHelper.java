/*
 * Passes the requested frame rate straight to View.setRequestedFrameRate.
 */
package app.messaging;

import android.view.View;

public abstract class FrameRateHelper {
    public static final void setFrameRate(View view, float frameRate) {
        view.setRequestedFrameRate(frameRate);
    }
}
