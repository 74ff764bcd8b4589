/*
 * Holds an ExecutorService, an AtomicBoolean named running and an ExecutorScope; running starts
 * null until assigned.
 */
package app.messaging;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ExecutorState {
    public ExecutorService executor;
    public AtomicBoolean running;
    public ExecutorScope helper;
}
