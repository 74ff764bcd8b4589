package app.messaging;

import java.util.concurrent.Executor;

/**
 * The executor that a queue of tasks runs on.
 */
public interface QueueConfig extends Executor {
    @Override
    void execute(Runnable runnable);
}
