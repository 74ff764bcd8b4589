/*
 * The scheduler of thread updates that a ThreadUpdateHolder bundles with its session, summary
 * resolver and executors; the holder only names the type.
 */
package app.messaging;

public interface ThreadUpdateScheduler {
}
