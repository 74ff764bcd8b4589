/*
 * Pairs a service registry with an executor; getSource returns the executor exactly as it was set.
 */
package app.messaging;

public final class SinkHolder implements SourceProvider4 {
    public ServiceRegistry source;
    public TaskExecutor3 sink;

    @Override
    public TaskExecutor3 getSource() {
        return this.sink;
    }
}
