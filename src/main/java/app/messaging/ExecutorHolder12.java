/*
 * Shares DefaultExecutor.INSTANCE as a static executor; each instance holds its own mutable
 * TaskHandler.
 */
package app.messaging;

import java.util.concurrent.Executor;

public final class ExecutorHolder12 {

    public static final Executor EXECUTOR = DefaultExecutor.INSTANCE;

    public TaskHandler taskHandler;
}
