/*
 * Holds three model references and a java.util.concurrent Executor.
 */
package app.messaging;

import java.util.concurrent.Executor;

public final class ExecutorPack {
    public ExecutorModel model;

    public TaskRef2 model2;

    public ConcurrentRef model3;

    public Executor executor;
}
