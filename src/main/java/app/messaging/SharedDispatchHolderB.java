/*
 * Immutable pairing of a result sink and a task lock, on a dispatcher base constructed with 0.
 */
package app.messaging;

public final class SharedDispatchHolderB extends DispatcherBase {
    public final ResultSink2 dispatcher;
    public final TaskLock scheduler;

    public SharedDispatchHolderB(ResultSink2 resultSink2, TaskLock taskLock) {
        super(0);
        this.dispatcher = resultSink2;
        this.scheduler = taskLock;
    }
}
