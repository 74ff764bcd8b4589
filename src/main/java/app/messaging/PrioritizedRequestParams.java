/*
 * Bandwidth probe request that adds an int priority and a label.
 */
package app.messaging;

public final class PrioritizedRequestParams extends BandwidthProbeBase {
    public int priority;
    public String label;
}
