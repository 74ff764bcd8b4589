/*
 * Pairs an executor with an API gateway held in a field named logger, as fields only.
 */
package app.messaging;

import java.util.concurrent.Executor;

public final class ExecutorConfig {
    public ApiGateway logger;
    public Executor executor;
}
