/*
 * Schedules work: tasks keyed by a boxed Integer with a Function1, and MutationItem jobs created
 * by string or tag, tracked for running state, looked up and cancelled by tag, with listeners and
 * start and stop.
 */
package app.messaging;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface SyncScheduler {
    boolean isScheduled(Integer functionToActivate, String theFunction);

    void scheduleTask(Integer functionToActivate, Function1 theFunction);

    void cancelTask(Integer functionToActivate, Function1 theFunction);

    MutationItem createJob(String it, int threadId);

    MutationItem createJobWithTag(Integer it, String threadId);

    boolean isJobRunning(MutationItem mutationItem);

    boolean isAnyJobRunning(List mutationItems);

    MutationItem runJob(MessageDisplayInfo it, String threadId);

    List getJobsByTag(String threadId);

    void registerListener(JobListener onActivityCreated);

    void cancelByTag(String threadId);

    void removeJob(String threadId);

    void start();

    void stop();
}
