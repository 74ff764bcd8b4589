/*
 * Something that runs the tasks of a config's lifecycle, as config listeners and task bundles
 * carry it.
 */
package app.messaging;

public interface TaskExecutor {
}
