/*
 * Keeps a loading progress value in step with the view that shows it. updateProgress stores each
 * value and posts a redraw to the listener's view on its owner's main thread. When progress
 * reaches 80, it starts a slow timed count toward 101 through runLoaderProgress. finish() restarts
 * that count with a far shorter duration. Only one count task is meant to run at a time, and it is
 * held in progressTask.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Job;

import com.facebook.expression.effect.avatar.AvatarLoadingProgressManager$runLoaderProgress$1;

public abstract class ProgressAnimator {
    public ProgressListener progressListener;
    public Integer progress;
    public LaunchedTask progressTask;
    public boolean finishing;

    // Restarts the loader animation so that it counts from the given progress up to 101 within the given duration.
    public static final void runLoaderProgress(ProgressAnimator animator, int progress, int duration) {
        int steps = 101 - progress;
        // Integer division: from 80 there are 21 steps, so a duration of 21840 gives a delay of
        // 1040 per step.
        long stepDelay = (long) duration / steps;
        Job task = animator.progressTask;
        // Cancelling the old task first stops two counts from advancing progress at the same time.
        if (task != null) {
            task.cancel(null);
        }
        // The animator must be a ScopedProgressAnimator, because the task is launched in the scope
        // of its lifecycleOwner.
        CoroutineScope scope = ScopeHelpers.scopeFor(((ScopedProgressAnimator) animator).lifecycleOwner);
        AvatarLoadingProgressManager$runLoaderProgress$1 block = new AvatarLoadingProgressManager$runLoaderProgress$1(animator,
                null, steps, stepDelay);
        animator.progressTask = TaskLauncher.launch(LaunchOption.DEFAULT, block, scope);
    }

    public static final void updateProgress(ProgressAnimator animator, Integer progress) {
        animator.progress = progress;
        ProgressListener listener = animator.progressListener;
        if (listener != null) {
            LoadingProgressView view = listener.progressView;
            MainThread.handlerFor(view.owner).post(new ProgressUpdateRunnable(view));
        }
        // At 80 the remaining progress is animated slowly until finish() speeds it up.
        if (progress != null && progress.intValue() == 80 && !animator.finishing) {
            Number current = animator.progress;
            if (current != null) {
                int value = current.intValue();
                runLoaderProgress(animator, value, (101 - value) * 104 * 10);
            }
        }
    }

    public final void finish() {
        Number current = progress;
        if (current != null) {
            int value = current.intValue();
            if (value < 101) {
                finishing = true;
                // From 80 this is 21 * 104 / 5 = 436, so each step waits 436 / 21 = 20 instead of
                // 1040. A null progress, or one already at 101 or above, changes nothing.
                runLoaderProgress(this, value, (101 - value) * 104 / 5);
            }
        }
    }
}
