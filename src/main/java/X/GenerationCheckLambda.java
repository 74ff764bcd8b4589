/*
 * Callback guarded by a generation number: it acts only when the generation captured at creation
 * still equals the target's current one, so callbacks from an older round do nothing. Variant 0
 * treats the target as a LifecycleObserverHolder and removes its observer from the process
 * lifecycle. Any other variant treats it as a VideoPlayerView, sets detachPending and runs its
 * deferred runnable.
 */
package X;

import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.messaging.LambdaBase;
import app.messaging.LifecycleObserverHolder;

public final class GenerationCheckLambda extends LambdaBase implements Function0 {
    public final int generation;
    public final Object target;
    public final int variant;

    public GenerationCheckLambda(Object obj, int i, int i2) {
        super(0);
        this.generation = i;
        this.target = obj;
        this.variant = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                LifecycleObserverHolder holder = (LifecycleObserverHolder) this.target;
                if (this.generation == holder.generationCounter.get()) {
                    ProcessLifecycleOwner.get().getLifecycle().removeObserver(holder.observer);
                    holder.attachedObserver = null;
                }
                break;
            default:
                VideoPlayerView videoPlayerView = (VideoPlayerView) this.target;
                if (this.generation == videoPlayerView.generation) {
                    videoPlayerView.detachPending = true;
                    Runnable runnable = videoPlayerView.deferredRunnable;
                    if (runnable != null) {
                        // Cleared before running, so the runnable executes at most once even if
                        // running it re-enters this path.
                        videoPlayerView.deferredRunnable = null;
                        runnable.run();
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
