/*
 * Hides the fragment's loading state view, then stops any theme generation job that is still
 * running.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import com.facebook.messaging.customthreads.threadsettings.picker.customtheme.fragment.GeneratedThemeCreationFragment;

public final class GeneratedThemeHideLoadingRunnable implements Runnable {
    public final GeneratedThemeCreationFragment fragment;

    public GeneratedThemeHideLoadingRunnable(GeneratedThemeCreationFragment generatedThemeCreationFragment) {
        this.fragment = generatedThemeCreationFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GeneratedThemeCreationFragment generatedThemeCreationFragment = this.fragment;
        ExecutorHolder4.hide(generatedThemeCreationFragment.loadingStateView);
        Job jobHandle = generatedThemeCreationFragment.themeGenerationJob;
        // A job is cancelled only when it exists and has not completed. A null job or a completed
        // one is left alone.
        if ((jobHandle == null || !jobHandle.isCompleted()) && (jobHandle = generatedThemeCreationFragment.themeGenerationJob) != null) {
            jobHandle.cancel(null);
        }
    }
}
