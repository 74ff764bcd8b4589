/*
 * Three long time getters, for elapsed, start and end, plus a boolean timed check.
 */
package app.messaging;

public interface LinkHistoryConfig {
    long getElapsed();

    long getEndTime();

    long getStartTime();

    boolean checkTimed();
}
