/*
 * Declares progress callbacks that report either an item status or a current-of-total count, each
 * with a variant keyed by a boxed task id.
 */
package app.messaging;

public interface ProgressReporter3 {
    void reportItemProgress(Object item, int status);

    void reportCountProgress(int current, int total);

    void reportTaskProgress(Integer taskId, Object item, int status);

    void reportTaskCount(Integer taskId, int current, int total);
}
