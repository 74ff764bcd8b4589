/*
 * Submits a PrefetchTask to the shared executor for each of the next few frames after a given
 * frame, skipping frames already cached or already queued, then runs an optional callback. The
 * other controller operations do nothing.
 */
package app.messaging;

import android.util.SparseArray;

import kotlin.jvm.functions.Function0;

public final class FramePrefetchStrategy implements PrefetchController {

    /**
     * Set to 3 by the no-argument constructor; the int constructor leaves it at 0, so
     * prefetchFrames then queues nothing and only runs the callback.
     */
    public int framesToPrefetch;

    public FramePrefetchStrategy() {
        this.framesToPrefetch = 3;
    }

    @Override // app.messaging.PrefetchController
    public final void release() {
    }

    @Override // app.messaging.PrefetchController
    public final BitmapHolder getReusableBitmap(int i, int i2, int i3) {
        return null;
    }

    @Override // app.messaging.PrefetchController
    public final void prefetchFrames(AnimatedImage clip, BitmapCache3 buffer, PrefetchContext manager, Function0 function0, int i) {
        int count = this.framesToPrefetch;
        for (int i2 = 1; i2 <= count; i2++) {
            // Wraps around the clip: with 10 frames, current frame 8 and 3 to prefetch, the
            // targets are 9, 0 and 1. A frame count of zero throws ArithmeticException here.
            int frameCount = (i + i2) % clip.getFrameCount();
            Logger3.instance.isLoggable(2);
            PrefetchState2 prefetchState = (PrefetchState2) manager;
            // The key combines the clip's hash and the frame index, so the same frame of the same
            // clip is queued at most once while its task is pending.
            int taskKey = CoroutineErrors.hashCodeOf(clip) + frameCount;
            SparseArray sparseArray = prefetchState.pendingTasks;
            // The check and the insert happen under the array's lock, so two callers cannot both
            // queue the same key; manager must be a PrefetchState2 for the cast above.
            synchronized (sparseArray) {
                if (sparseArray.get(taskKey) == null && !buffer.contains(frameCount)) {
                    PrefetchTask frameTask = new PrefetchTask(clip, buffer, prefetchState, frameCount, taskKey);
                    sparseArray.put(taskKey, frameTask);
                    prefetchState.executor.execute(frameTask);
                }
            }
        }
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override // app.messaging.PrefetchController
    public final void prepareFrames(Function0 function0, int i, int i2) {
    }

    @Override // app.messaging.PrefetchController
    public final void onStop() {
    }

    public FramePrefetchStrategy(int i) {
    }
}
