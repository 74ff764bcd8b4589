package app.messaging;

/**
 * What one task of the app's thread pools recorded, which ThreadPoolMarkerLogger logs as the
 * annotations of a marker: its group and runnable type codes, its name, executor and priority, its
 * timings, and the pool's sizes when it was queued.
 */
public final class TaskMarkerData {
    public Integer groupType;
    public Integer runnableType;
    public String taskName;
    public String executorName;
    public ThreadPriority priority;
    public long queuedTimeNanos;
    public long executeTimeNanos;
    public long timerDelayNanos;
    public long cpuTimeMs;
    public int initialRunningSize;
    public int initialReadyQueueSize;
    public int initialExecutorQueueSize;
    public int initialTimedQueueSize;
    public int initialThreadCount;
    public int taskCount;
    public boolean inStartup;
}
