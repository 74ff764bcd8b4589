package app.messaging;

/**
 * Wraps one JobDispatcher in a final field that the constructor sets.
 */
public final class JobDispatcherHolder {
    public final JobDispatcher jobDispatcher;

    public JobDispatcherHolder(JobDispatcher jobDispatcher) {
        this.jobDispatcher = jobDispatcher;
    }
}
