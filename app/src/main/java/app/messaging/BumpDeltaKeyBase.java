/*
 * Abstract contract for bump delta keys: thread id, timestamp, tags, and the active and visible
 * flags.
 */
package app.messaging;

import java.util.Set;

public abstract class BumpDeltaKeyBase extends AbstractMarker {
    public abstract Set getTags();

    public abstract String getThreadId();

    public abstract long getTimestampMs();

    public abstract boolean isActive();

    public abstract boolean isVisible();
}
