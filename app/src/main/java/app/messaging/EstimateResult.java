/*
 * A request time estimate in milliseconds, and whether it is reliable (-1 with false when there
 * is none).
 */
package app.messaging;

public final class EstimateResult {
    public final long estimateMs;
    public final boolean reliable;

    public EstimateResult(long estimateMs, boolean reliable) {
        this.estimateMs = estimateMs;
        this.reliable = reliable;
    }
}
