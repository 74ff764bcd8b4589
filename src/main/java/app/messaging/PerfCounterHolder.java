package app.messaging;

/**
 * Holder for a performance counter with shared static count and timestamp.
 */
public final class PerfCounterHolder {

    /**
     * Static: shared by every instance and zero until first written.
     */
    public static int count;
    public static long timestamp;

    public final ServiceLocator7 provider;

    public PerfCounterHolder() {
        this.provider = ProviderHelpers.getServiceRef65595();
    }
}
