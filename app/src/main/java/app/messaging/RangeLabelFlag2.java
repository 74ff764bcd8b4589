package app.messaging;

public final class RangeLabelFlag2 {

    /**
     * Same fields and defaults as RangeLabelFlag, so start <= end is not enforced.
     */
    public boolean enabled;
    public String label;
    public long start;
    public long end;
}
