/*
 * The feedback toast of the content-safety feedback flow: at most one is on screen, held here
 * while it shows; the task that removes it from the window clears it.
 */
package app.messaging;

import android.widget.LinearLayout;

public final class CsmFeedbackUtil {
    public static LinearLayout toastView;

    private CsmFeedbackUtil() {
    }
}
