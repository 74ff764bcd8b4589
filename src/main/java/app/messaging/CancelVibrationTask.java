/*
 * Runnable that stops any ongoing vibration through the feedback provider's vibrator.
 */
package app.messaging;

import android.os.Vibrator;

public final class CancelVibrationTask implements Runnable {
    public static final String __redex_internal_original_name = "QuicksnapHapticFeedbackProvider$cancel$1";
    public final HapticFeedbackManager feedbackProvider;

    public CancelVibrationTask(HapticFeedbackManager hapticFeedbackManager) {
        this.feedbackProvider = hapticFeedbackManager;
    }

    @Override
    public final void run() {
        // The holder is read through getValue on each run, and the vibrator inside it may be null;
        // in that case nothing is cancelled.
        Vibrator vibrator = ((VibratorHolder) this.feedbackProvider.vibratorHolder.getValue()).vibrator;
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
