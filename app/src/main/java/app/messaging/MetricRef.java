package app.messaging;

import java.util.Objects;

/**
 * Names the thing a metric is kept for: its scope and its id in that scope (for example the
 * device "android_device", or a video by its id). Two refs with the same scope and id are equal,
 * so a ref keys the values that the trackers store.
 */
public final class MetricRef {
    public final MetricScope scope;
    public final String id;

    public MetricRef(MetricScope scope, String id) {
        this.scope = scope;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MetricRef)) {
            return false;
        }
        MetricRef ref = (MetricRef) other;
        return scope == ref.scope && Objects.equals(id, ref.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(scope, id);
    }

    @Override
    public String toString() {
        return scope + ":" + id;
    }
}
