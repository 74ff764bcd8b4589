package app.messaging;

/**
 * Groups one double and one long, both zero until assigned.
 */
public final class TimingInfo {
    public double doubleValue;
    public long longValue;
}
