package app.messaging;

public final class RangeLabelFlag {

    public boolean enabled;
    public String label;
    /**
     * Nothing here enforces start <= end; both start at 0L.
     */
    public long start;
    public long end;
}
