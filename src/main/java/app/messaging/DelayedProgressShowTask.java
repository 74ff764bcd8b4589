/*
 * Shows the indicator's progress dialog when run. If Android throws a BadTokenException because
 * the window token is no longer valid, the task clears the progressDialog reference instead of
 * letting the exception reach the running thread.
 */
package app.messaging;

import android.view.WindowManager;

public final class DelayedProgressShowTask implements Runnable {
    public static final String __redex_internal_original_name = "DelayedDialogBasedProgressIndicator$delayedBeginShowingProgress$1";
    public final DelayedDialogBasedProgressIndicator indicator;

    public DelayedProgressShowTask(DelayedDialogBasedProgressIndicator delayedDialogBasedProgressIndicator) {
        this.indicator = delayedDialogBasedProgressIndicator;
    }

    @Override
    public final void run() {
        try {
            DelayedDialogBasedProgressIndicator.showProgressDialog(this.indicator);
        } catch (WindowManager.BadTokenException unused) {
            ((BannerListener) this.indicator).progressDialog = null;
        }
    }
}
