/*
 * Returns the same executor, created along with this provider, on every getSource call.
 */
package app.messaging;

public final class DefaultSinkProvider implements SourceProvider4 {
    public final TaskExecutor3 sink = new DirectExecutor2();

    @Override
    public TaskExecutor3 getSource() {
        return this.sink;
    }
}
