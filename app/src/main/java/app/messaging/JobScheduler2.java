/*
 * Runs background jobs (service id 65656): each job built by a FetchRequest2 runs its task on the
 * queue that the request names, and is kept under its tag, or its job name when it has no tag.
 * The policy decides what happens to a job of the same key that has not finished yet:
 * "KeepExisting" keeps it and schedules nothing new, "ReplaceExisting" cancels it first, and any
 * other policy schedules the new job beside it.
 */
package app.messaging;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class JobScheduler2 {
    private final Map<String, ExecutorService> queues = new HashMap<>();
    private final Map<String, Future<?>> pending = new HashMap<>();

    public synchronized Future<?> schedule(FetchRequest2 job, String policy) {
        String key = job.tag != null ? job.tag : job.jobName;
        Future<?> existing = pending.get(key);
        if (existing != null && !existing.isDone()) {
            if ("KeepExisting".equals(policy)) {
                return existing;
            }
            if ("ReplaceExisting".equals(policy)) {
                existing.cancel(false);
            }
        }
        String queue = job.policy != null ? job.policy : "Default";
        ExecutorService executor = queues.get(queue);
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
            queues.put(queue, executor);
        }
        Future<?> future = executor.submit(job.task);
        pending.put(key, future);
        return future;
    }
}
