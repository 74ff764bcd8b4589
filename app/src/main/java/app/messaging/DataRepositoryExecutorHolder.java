/*
 * Keeps a DataRepository together with the ExecutorService it is paired with here.
 */
package app.messaging;

import java.util.concurrent.ExecutorService;

public final class DataRepositoryExecutorHolder {
    public DataRepository repository;
    public ExecutorService executor;
}
