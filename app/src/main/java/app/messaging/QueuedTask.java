/*
 * A task that a TaskQueue2 enqueues and runs as a job.
 */
package app.messaging;

public class QueuedTask {
}
