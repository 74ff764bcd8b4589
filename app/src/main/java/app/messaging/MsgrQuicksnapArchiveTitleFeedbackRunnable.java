/*
 * Plays a short tap-feedback animation on the held view when run. The animator from
 * createFeedbackAnimator gets a 150 ms duration and starts at once.
 */
package app.messaging;

import android.view.View;

public final class MsgrQuicksnapArchiveTitleFeedbackRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapArchiveCardTitleBarComponent$Companion$playTitleTapFeedback$1";
    public final View view;

    public MsgrQuicksnapArchiveTitleFeedbackRunnable(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UiHelpers.createFeedbackAnimator(this.view).setDuration(150L).start();
    }
}
