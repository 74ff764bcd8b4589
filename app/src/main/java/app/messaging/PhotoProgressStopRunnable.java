/*
 * Hides the photo progress circle, then releases the readiness controller if one is set.
 */
package app.messaging;

import android.view.View;

public final class PhotoProgressStopRunnable implements Runnable {
    public final ThreadViewPhotoProgressView progressView;

    public PhotoProgressStopRunnable(ThreadViewPhotoProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public final void run() {
        ThreadViewPhotoProgressView view = progressView;

        View circle = view.progressCircleView;
        // A null progressCircleView counts as uninitialized. The property name is recorded and an
        // exception is thrown, so nothing is hidden or released.
        if (circle == null) {
            Preconditions2.requireInitialized("progressCircleView");
            throw ExceptionFactory.createAndThrow();
        }

        circle.setVisibility(View.GONE);

        // The release is skipped when no readiness controller is set.
        ReadinessController controller = view.readinessController;
        if (controller != null) {
            controller.release();
        }
    }
}
