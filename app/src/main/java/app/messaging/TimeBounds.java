package app.messaging;

/** Start and end times; either may be null when not known. */
public final class TimeBounds {
    public Number start;
    public Number end;
}
