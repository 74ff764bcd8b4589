/*
 * Pairs a TaskCallback with an Executor; both start null.
 */
package app.messaging;

import java.util.concurrent.Executor;

public final class ExecutorHolder5 {
    public TaskCallback callback;
    public Executor executor;
}
