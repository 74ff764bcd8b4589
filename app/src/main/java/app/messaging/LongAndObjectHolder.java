package app.messaging;

/**
 * Holds a primitive long beside a TrackedResource reference, each set directly.
 */
public final class LongAndObjectHolder {
    public long longValue;
    public TrackedResource trackedResource;
}
