/*
 * Takes a feedback toast view off the window when run and clears the static toast reference in
 * CsmFeedbackUtil.
 */
package app.messaging;

import android.view.WindowManager;
import android.widget.LinearLayout;

public final class CsmFeedbackToastRemoveTask implements Runnable {
    public static final String __redex_internal_original_name = "CsmFeedbackUtil$showFeedbackToast$1";
    public final LinearLayout toastView;
    public final WindowManager windowManager;

    public CsmFeedbackToastRemoveTask(WindowManager windowManager, LinearLayout linearLayout) {
        this.toastView = linearLayout;
        this.windowManager = windowManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            LinearLayout linearLayout = this.toastView;
            // A view that was never attached or was already removed is skipped, and any exception
            // from removeView is swallowed.
            if (linearLayout.isAttachedToWindow()) {
                this.windowManager.removeView(linearLayout);
            }
        } catch (Exception unused) {
        }
        // This sits outside the try, so the static reference is reset even when removal fails.
        CsmFeedbackUtil.toastView = null;
    }
}
