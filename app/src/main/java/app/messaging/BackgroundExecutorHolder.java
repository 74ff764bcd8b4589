/*
 * Shares one BackgroundExecutor instance as a plain Executor for all callers.
 */
package app.messaging;

import java.util.concurrent.Executor;

public abstract class BackgroundExecutorHolder {
    public static final Executor backgroundExecutor = new BackgroundExecutor();


}
