package app.messaging;

public final class TimedHolder {

    /**
     * timestamp starts at 0L; holder starts null.
     */
    public long timestamp;
    public TimedEntry holder;
}
