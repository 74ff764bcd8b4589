package app.messaging;

/**
 * Simple value holder using a final field.
 */
public final class PerfMonitorHolder {
    public final PerfMonitor value;

    /**
     * Constructs the holder with the given value.
     *
     * @param monitor the value to hold
     */
    public PerfMonitorHolder(PerfMonitor monitor) {
        // Monitor kept as passed in; null is not rejected.
        this.value = monitor;
    }
}
