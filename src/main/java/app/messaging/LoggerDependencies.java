/*
 * Supplies a logger with two coroutine contexts and a summary object.
 */
package app.messaging;

public interface LoggerDependencies {
    CoroutineContext2 getPrimaryList();

    CoroutineContext2 getSecondaryList();

    LoggerSummary getSummary();
}
