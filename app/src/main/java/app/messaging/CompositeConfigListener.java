/*
 * Joins the SchedulerExecutor and ConfigLifecycleListener contracts into one type without adding
 * methods.
 */
package app.messaging;

public interface CompositeConfigListener extends SchedulerExecutor, ConfigLifecycleListener {
}
