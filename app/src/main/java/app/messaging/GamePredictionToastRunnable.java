/*
 * Shows a toast with one fixed string resource in the held context through AlphaMath.showToast;
 * each run shows it again.
 */
package app.messaging;

import android.content.Context;

public final class GamePredictionToastRunnable implements Runnable {
    public static final String __redex_internal_original_name = "GamePredictionOpenPickerCtaHandler$onClick$1$2$1";
    public final Context context;

    public GamePredictionToastRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        AlphaMath.showToast(this.context, 2132027836, 0);
    }
}
