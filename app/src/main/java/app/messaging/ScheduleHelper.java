/*
 * The scheduling helper that an ExecutorBundle holds beside its executor, execution service and scheduler.
 */
package app.messaging;

public interface ScheduleHelper {
}
