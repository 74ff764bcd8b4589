package app.messaging;

public final class DeadlineHolder {

    /**
     * deadline starts at 0L and ready at false until assigned.
     */
    public long deadline;
    public boolean ready;
}
