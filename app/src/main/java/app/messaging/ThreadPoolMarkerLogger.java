/*
 * Emits one performance marker per task-marker record. Each record's numeric group and runnable
 * codes are turned into names, and every timing and queue-size field is attached as an annotation.
 * Each record is written as start, annotations, then end on the same marker id, so records are
 * logged strictly one after another. The logger is fetched from the lazy provider on every call.
 */
package app.messaging;

import java.util.Iterator;
import java.util.Map;

public final class ThreadPoolMarkerLogger {

    public final LazyProvider2 loggerProvider;

    public ThreadPoolMarkerLogger() {
        this.loggerProvider = LazyProvider2.forId(16390);
    }

    public void logTaskMarkers(Map taskMarkers) {
        Iterator it = CollectionUtils2.iteratorOf(taskMarkers);
        while (it.hasNext()) {
            TaskMarkerData taskMarkerData = (TaskMarkerData) it.next();
            // Group code 1 gives THREAD_FACTORY, 2 gives LOOPER_THREADS, and any other value gives
            // COMBINED_THREAD_POOL; a null groupType throws when it is unboxed.
            String group = taskMarkerData.groupType.intValue() != 1 ? taskMarkerData.groupType.intValue() != 2 ? "COMBINED_THREAD_POOL" : "LOOPER_THREADS" : "THREAD_FACTORY";
            // Runnable codes 1 to 7 map in order to FUTURE_CALLABLE, FUTURE_RUNNABLE_T,
            // FUTURE_RUNNABLE, SCHEDULE_RUNNABLE, SCHEDULE_CALLABLE, SCHEDULE_FIXED_RATE and
            // SCHEDULE_FIXED_DELAY, and anything else is RUNNABLE. For example, code 4 yields
            // SCHEDULE_RUNNABLE and code 9 yields RUNNABLE.
            String runnableType = taskMarkerData.runnableType.intValue() != 1 ? taskMarkerData.runnableType.intValue() != 2 ? taskMarkerData.runnableType.intValue() != 3 ? taskMarkerData.runnableType.intValue() != 4 ? taskMarkerData.runnableType.intValue() != 5 ? taskMarkerData.runnableType.intValue() != 6 ? taskMarkerData.runnableType.intValue() != 7 ? "RUNNABLE" : "SCHEDULE_FIXED_DELAY" : "SCHEDULE_FIXED_RATE" : "SCHEDULE_CALLABLE" : "SCHEDULE_RUNNABLE" : "FUTURE_RUNNABLE" : "FUTURE_RUNNABLE_T" : "FUTURE_CALLABLE";
            // The marker must be started before any annotation is added to it and ended only after
            // the last one.
            ProviderFactory.getLogger(this.loggerProvider).markerStart(769665656);
            ProviderFactory.getLogger(this.loggerProvider).markerAnnotate(769665656, "group", group);
            ProviderFactory.getLogger(this.loggerProvider).markerAnnotate(769665656, "task_name", taskMarkerData.taskName);
            ProviderFactory.getLogger(this.loggerProvider).markerAnnotate(769665656, "executor", taskMarkerData.executorName);
            ProviderFactory.getLogger(this.loggerProvider).markerAnnotate(769665656, "runnable_type", runnableType);
            // A missing priority is annotated as null rather than skipped, so every record carries
            // the same set of annotation names.
            ProviderFactory.getLogger(this.loggerProvider).markerAnnotate(769665656, "priority", taskMarkerData.priority == null ? null : taskMarkerData.priority.name());
            ProviderFactory.getLogger(this.loggerProvider).markerAnnotate(769665656, "queued_time_nanos", taskMarkerData.queuedTimeNanos);
            ProviderFactory.getLogger(this.loggerProvider).markerAnnotate(769665656, "execute_time_nanos", taskMarkerData.executeTimeNanos);
            ProviderFactory.getLogger(this.loggerProvider).markerAnnotate(769665656, "timer_delay_nanos", taskMarkerData.timerDelayNanos);
            ProviderFactory.getLogger(this.loggerProvider).markerAnnotate(769665656, "cpu_time_ms", taskMarkerData.cpuTimeMs);
            ProviderFactory.getLogger(this.loggerProvider).markerAnnotate(769665656, "initial_running_size", taskMarkerData.initialRunningSize);
            ProviderFactory.getLogger(this.loggerProvider).markerAnnotate(769665656, "initial_ready_queue_size", taskMarkerData.initialReadyQueueSize);
            ProviderFactory.getLogger(this.loggerProvider).markerAnnotate(769665656, "initial_executor_queue_size", taskMarkerData.initialExecutorQueueSize);
            ProviderFactory.getLogger(this.loggerProvider).markerAnnotate(769665656, "initial_timed_queue_size", taskMarkerData.initialTimedQueueSize);
            ProviderFactory.getLogger(this.loggerProvider).markerAnnotate(769665656, "initial_thread_count", taskMarkerData.initialThreadCount);
            ProviderFactory.getLogger(this.loggerProvider).markerAnnotate(769665656, "task_count", taskMarkerData.taskCount);
            ProviderFactory.getLogger(this.loggerProvider).markerAnnotate(769665656, "in_startup", taskMarkerData.inStartup);
            ProviderFactory.getLogger(this.loggerProvider).markerEnd(769665656, (short) 2);
        }
    }
}
