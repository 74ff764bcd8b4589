/*
 * Shares InlineExecutor.INSTANCE, typed as a plain java.util.concurrent.Executor.
 */
package app.messaging;

import java.util.concurrent.Executor;

public abstract class SharedExecutor {
    public static final Executor executor = InlineExecutor.INSTANCE;
}
