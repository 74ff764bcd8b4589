/*
 * Joins the TaskExecutor and ConfigSource contracts into one type without adding methods.
 */
package app.messaging;

public interface ConfigLifecycleListener extends TaskExecutor, ConfigSource {
}
