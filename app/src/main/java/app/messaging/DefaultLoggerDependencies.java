/*
 * The shared default LoggerDependencies that MessagingReadyHolder's no-argument constructor uses:
 * the logger's primary work runs on the default dispatcher, its secondary (blocking) work on the IO
 * dispatcher, and its summary is one shared instance.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class DefaultLoggerDependencies implements LoggerDependencies {
    public static final DefaultLoggerDependencies INSTANCE = new DefaultLoggerDependencies();

    private final LoggerSummary summary = new LoggerSummary() {
    };

    private DefaultLoggerDependencies() {
    }

    @Override
    public CoroutineContext getPrimaryList() {
        return Dispatchers.getDefault();
    }

    @Override
    public CoroutineContext getSecondaryList() {
        return Dispatchers.getIO();
    }

    @Override
    public LoggerSummary getSummary() {
        return this.summary;
    }
}
