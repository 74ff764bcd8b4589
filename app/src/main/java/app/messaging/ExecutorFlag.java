/*
 * Holds an Executor, an ExecutionService, a RunHelper and a boolean starting false.
 */
package app.messaging;

import java.util.concurrent.Executor;

public final class ExecutorFlag {
    public Executor executor;
    public ExecutionService service;
    public boolean enabled;
    public RunHelper helper;
}
