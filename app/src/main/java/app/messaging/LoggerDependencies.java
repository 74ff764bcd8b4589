/*
 * Supplies a logger with two coroutine contexts and a summary object.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;

public interface LoggerDependencies {
    CoroutineContext getPrimaryList();

    CoroutineContext getSecondaryList();

    LoggerSummary getSummary();
}
