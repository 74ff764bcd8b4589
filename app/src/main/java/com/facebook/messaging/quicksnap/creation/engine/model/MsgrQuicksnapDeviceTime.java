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

    /**
     * The milliseconds from earlier to this moment (negative when earlier is later). Across a
     * reboot only the part on the later boot's clock is known: this moment's elapsed time when
     * earlier is from a previous boot, minus earlier's elapsed time when it is from a later one.
     */
    public long millisSince(MsgrQuicksnapDeviceTime earlier) {
        if (earlier.bootCount == bootCount) {
            return elapsedMs - earlier.elapsedMs;
        }
        return earlier.bootCount < bootCount ? elapsedMs : -earlier.elapsedMs;
    }
}
