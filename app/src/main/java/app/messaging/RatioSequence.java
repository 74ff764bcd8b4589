/*
 * Groups a ratio, a timestamp, a nullable sequence number and an immutable map of extras.
 */
package app.messaging;

import com.google.common.collect.ImmutableMap;

public final class RatioSequence {
    public Long sequence;
    public long timestamp;
    public ImmutableMap extras;
    public double ratio;
}
