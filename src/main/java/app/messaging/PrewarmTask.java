/*
 * Advances a PrewarmingJobsQueue each time an int status arrives. Unless the status is 1 and the
 * listener reports a cancellation, the head job is removed and the next one is dispatched.
 */
package app.messaging;

import com.facebook.surfaces.fb.PrewarmingJobsQueue;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.WeakReference;

public final class PrewarmTask implements IntSink {

    public final TaskPair session;
    public final PrewarmListener listener;
    public final ThreadSourceBase loader;
    public final WeakReference owner;
    public final PrewarmOptions options;
    public final PrewarmingJobsQueue jobsQueue;

    @NeverInline
    public PrewarmTask(final TaskPair session, final ThreadSourceBase loader, final PrewarmListener listener, final PrewarmOptions options, final PrewarmingJobsQueue jobsQueue, final WeakReference owner) {
        this.session = session;
        this.listener = listener;
        this.loader = loader;
        this.owner = owner;
        this.options = options;
        this.jobsQueue = jobsQueue;
    }

    @Override
    public void onIntValue(int status) {
        boolean skip = false;
        PrewarmingJobsQueue queue = this.jobsQueue;
        // Only status 1 consults skipIfCancelled; any other status always advances the queue.
        if (status == 1 && PrewarmingJobsQueue.skipIfCancelled(this.listener, queue)) {
            skip = true;
        }
        if (!skip) {
            // The head is removed before dispatchNext runs, and the two calls are never separated.
            PrewarmingJobsQueue.removeHead(queue);
            PrewarmingJobsQueue.dispatchNext(queue);
        }
    }
}
