package app.messaging;

public final class TimeRange7 {

    /**
     * Nothing here enforces start <= end; both start at 0L.
     */
    public long end;
    public long start;
}
