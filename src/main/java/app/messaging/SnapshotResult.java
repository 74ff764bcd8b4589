/*
 * Immutable result that bundles two thread list sources with their config and filter. The fields
 * are assigned in a different order from the parameters, which has no effect on the stored values.
 */
package app.messaging;

public final class SnapshotResult {
    public final ThreadListSource first;
    public final ThreadListSource second;
    public final ThreadListConfig config;
    public final ThreadFilter filter;
    public SnapshotResult(ThreadListSource first, ThreadListSource second, ThreadListConfig config, ThreadFilter filter) {
        this.first = first;
        this.filter = filter;
        this.config = config;
        this.second = second;
    }
}
