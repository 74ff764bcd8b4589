/*
 * Runs the init tasks that AppInitScheduler schedules, by name.
 */
package app.messaging;

public interface AppInitContext {

    void runTask(String name);

    /** A task that the start can't do without has failed. */
    void onCriticalFailure(String name, Throwable error);
}
