package com.facebook.messaging.quicksnap.creation.engine.model;

/**
 * A moment on the device's elapsed-time clock: the milliseconds since boot and the count of the
 * boot they belong to (elapsed times of different boots don't compare). Serialized by
 * MsgrQuicksnapDeviceTimeSerializer.
 */
public final class MsgrQuicksnapDeviceTime {
    public long elapsedMs;
    public int bootCount;

    /** The moment delayMs later than this one, on the same boot's clock. */
    public MsgrQuicksnapDeviceTime plus(long delayMs) {
        MsgrQuicksnapDeviceTime later = new MsgrQuicksnapDeviceTime();
        later.elapsedMs = elapsedMs + delayMs;
        later.bootCount = bootCount;
        return later;
    }

    /** The milliseconds from earlier to this moment on the elapsed-time clock (negative when earlier is later). */
    public long millisSince(MsgrQuicksnapDeviceTime earlier) {
        return elapsedMs - earlier.elapsedMs;
    }
}
