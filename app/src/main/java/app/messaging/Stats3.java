/*
 * Exposes a long, a presence check, a string kind and an optional Metrics5 child, all read from
 * one node.
 */
package app.messaging;

public final class Stats3 extends BaseModel2 implements StatsModel3 {
    public Stats3(ElementNode root) {
        super(root);
    }

    @Override
    public long getTimestamp() {
        return runtime.readLong(-1173501914);
    }

    /**
     * Tests the same key that getTimestamp reads, so it reports whether that long is set.
     */
    @Override
    public boolean hasExtra() {
        return runtime.hasFieldValue(-1173501914);
    }

    @Override
    public String getKind() {
        return runtime.readString(37109963);
    }

    @Override
    public MetricsModel3 getMetrics() {
        ElementNode child = runtime.readChild(1230441723);
        return child != null ? new Metrics5(child) : null;
    }
}
